/*
 * A list item that holds its section's title, fixed at construction, and an expanded flag that
 * starts false and may be changed.
 */
package unnamed;

/**
 * The "expand all / collapse" footer of a section with more than three files.
 */
public class MoreItem {
    public final String sectionTitle;
    public boolean expanded;

    public MoreItem(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }
}
