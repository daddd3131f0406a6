// Part of the Mides ad SDK stand-in (its internals sit in package unnamed, beside FullScreenVideoLoader): a
// tag sent with a request (none here).
package unnamed;

public class RequestTag {
}
