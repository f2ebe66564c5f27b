package handlers

import rx.functions.Func1

// the step of AddressSecondStepFragment's complete-form signal: passes the value on
object SchedulerHandler {
    @JvmField
    val scheduler = Func1<Boolean, Boolean> { it }
}
