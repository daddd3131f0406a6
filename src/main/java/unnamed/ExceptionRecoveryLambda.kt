package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * 通过Lambda 实现 [kotlinx.coroutines.flow.catch] 方法中 recovery 的功能
 * @param predicate 如果接收到的异常符合指定条件，通过 [emit] 发送与 [fallback] 结果
 * @param fallback 异常恢复，通知下游fallback值
 */
class ExceptionRecoveryLambda<R>(
    private val predicate: (e: Throwable) -> Boolean,
    private val fallback: R
) {
    suspend operator fun invoke(
        collector: FlowCollector<R>, e: Throwable
    ) {
        if (predicate(e)) {
            collector.emit(fallback)
        } else {
            throw e
        }
    }
}
