/*
 * Sends its stored value through the transform registered for the collector's owner.
 */
package unnamed

class EmitLambda(val value:Any?, private val valueCollector:ValueCollector) {
    suspend fun emit(){
        TransformFlow.getTransform(valueCollector.parent.owner).invoke(valueCollector.parent.collector, value)
    }
}
