// Stands in for the AMap location SDK's request settings (not served); a request only carries them.
package unnamed;

public class RequestOptions {
}
