/*
 * Mutable state of one section header; only the title is fixed after construction.
 */
package unnamed;

/**
 * A section header of the sectioned image grid: its title, its file count, whether all of it is
 * selected and whether it is expanded.
 */
public class ExpandableSection {
    public final String title;
    /**
     * Stays 0 until setFileCount stores the count.
     */
    public int count;
    public boolean selected;
    /**
     * Public field with no accessor here; it starts false, so a new section is collapsed.
     */
    public boolean expanded;

    public ExpandableSection(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public void setFileCount(int count) {
        this.count = count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
