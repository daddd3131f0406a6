package unnamed

/** The same for a request made for a fragment. */
class FragmentPermissionCallback(callback: PermissionCallback?) : ActivityPermissionCallback(callback)
