package unnamed;

/**
 * Expanding and collapsing sections of the sectioned image grid. A header toggle and a "more"
 * footer both expand their section.
 */
public interface ItemExpandListener {
    void setHeaderExpanded(ExpandableSection header, boolean expanded);

    void setMoreExpanded(MoreItem more, boolean expanded);

    default void onExpandChanged(ExpandableSection section, boolean expanded) {
        setHeaderExpanded(section, expanded);
    }
}
