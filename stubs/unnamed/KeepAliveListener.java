// Stands in for the keep-alive SDK's listener type, which KeepAliveConfig keeps a list of.
package unnamed;

public interface KeepAliveListener {
}
