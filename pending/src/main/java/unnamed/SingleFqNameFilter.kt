package unnamed

private class SingleFqNameFilter(private val fqNameToMatch: Hvb) : cmb {
    override fun a(fqName: Hvb): Xrb? {
        return if (fqName == fqNameToMatch) Xrb.a else null
    }

    override fun isEmpty(): Boolean = false

    override fun b(fqName: Hvb): Boolean {
        return super.b(fqName)
    }

    override fun iterator(): Iterator<Ylb> {
        return oab.c<Ylb>().iterator()
    }
}
