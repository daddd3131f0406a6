/*
 * A plain mutable holder with public fields; unset colours stay 0 and unset texts stay null.
 */
package unnamed;

/**
 * Theme values for AppHelper: colours are colour resource ids (0 means the default), texts are shown as given.
 */
public class ThemeConfig {
    public int primaryColor;
    public int secondaryColor;
    public int color;
    public int accentColor;
    public int statusColor;
    public String title;
    public String subtitle;
    public String footer;
}
