// Stands in for BasePopup's popup settings type (see razerdp/basepopup/BasePopupWindow): PopupConfig
// keeps its settings as numbered flags, so nothing is read through this type.
package unnamed;

public interface PopupSettings {
}
