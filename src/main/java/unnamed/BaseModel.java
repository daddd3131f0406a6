package unnamed;

/**
 * The model side of the MVP contracts (VirusHomeContract); a screen whose presenter needs no model uses it as is.
 */
public class BaseModel {
}
