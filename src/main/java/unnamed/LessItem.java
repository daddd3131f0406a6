package unnamed;

/**
 * The empty footer of a section with three files or fewer.
 */
public class LessItem {
    public final String sectionTitle;

    public LessItem(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }
}
