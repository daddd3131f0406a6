// Stands in for BasePopup's popup callback type (see razerdp/basepopup/BasePopupWindow): PopupConfig
// only stores and returns it.
package unnamed;

public interface PopupCallback {
}
