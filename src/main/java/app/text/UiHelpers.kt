/*
 * Groups static helpers, exposed to Java through @JvmStatic, that repeat short fixed call
 * sequences: opening and closing Compose replaceable groups, inflating data-binding layouts,
 * running SQL statements in order, setting layout node properties through Updater, and building
 * strings or small arithmetic results. The class is also a TransportScheduleCallback, with one
 * shared instance in INSTANCE. The helpers keep no state between calls. The order of calls matters
 * only for the composer helpers: closeGroups ends two groups, then a node, then two more groups,
 * so the caller must have opened them in the reverse of that order.
 */
package app.text

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.db.SupportSQLiteDatabase

import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.utils.Analytics
import com.google.android.datatransport.TransportScheduleCallback
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf

import java.util.Objects

import rx.Observable

// Shared small helpers for Compose, data binding, string building and analytics calls.
class UiHelpers : TransportScheduleCallback {

    // Scheduling results are ignored.
    override fun onSchedule(e: Exception?) {}

    companion object {
        @JvmField
        val INSTANCE = UiHelpers()

        @JvmStatic
        fun startGroups(composer: Composer, first: Int, second: Int, third: Int) {
            // Groups open in argument order, so the group keyed by third is innermost and has to
            // be ended first.
            composer.startReplaceableGroup(first)
            composer.startReplaceableGroup(second)
            composer.startReplaceableGroup(third)
        }

        @JvmStatic
        fun inflateBinding(
            parent: ViewGroup,
            layoutId: Int,
            root: ViewGroup?,
            attachToRoot: Boolean,
            component: DataBindingComponent?,
            message: String
        ): ViewDataBinding {
            // The inflater comes from the context of parent; root and attachToRoot decide whether
            // the inflated view is added to root.
            return DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                layoutId,
                root,
                attachToRoot,
                component
            )
        }

        @JvmStatic
        fun execStatements(database: SupportSQLiteDatabase, first: String, second: String, third: String, fourth: String) {
            // Statements run one after another on the same database; if one throws, the statements
            // after it are not run.
            database.execSQL(first)
            database.execSQL(second)
            database.execSQL(third)
            database.execSQL(fourth)
        }

        @JvmStatic
        fun startGroupForModifier(number: Number, modifier: Modifier, name: String, composer: Composer, key: Int) {
            number.toInt();
            // Only key is used to open the group.
            composer.startReplaceableGroup(key);
        }

        @JvmStatic
        fun logEventWithParam(key: String, value: String, analytics: Analytics, category: String, action: String) {
            // The event data is a map with a single entry from key to value.
            analytics.trackEventWithData(category, action, mapOf(key to value))
        }

        @JvmStatic
        fun lengthPlus(value: String?, extra: Int): Int {
            // Kotlin's toString on a null String? gives "null", so null counts as four characters:
            // lengthPlus(null, 2) returns 6.
            return extra + value.toString().length;
        }

        @JvmStatic
        fun updateNode(
            composer: Composer,
            policyComposer: Composer,
            policy: MeasurePolicy,
            policyBlock: Function2<Any?, Any?, Unit>,
            densityComposer: Composer,
            density: Density,
            densityBlock: Function2<Any?, Any?, Unit>,
            directionComposer: Composer,
            direction: LayoutDirection,
            directionBlock: Function2<Any?, Any?, Unit>,
            configurationComposer: Composer,
            configuration: ViewConfiguration,
            configurationBlock: Function2<Any?, Any?, Unit>,
            updaterComposer: Composer
        ): SkippableUpdater<Any?> {
            // useNode makes the node just emitted the current one. Each Updater.set then runs its
            // block when the node is new or the value has changed. enableReusing comes last, once
            // every property has been set.
            composer.useNode()
            Updater<Any?>(policyComposer).set(policy, policyBlock)
            Updater<Any?>(densityComposer).set(density, densityBlock)
            Updater<Any?>(directionComposer).set(direction, directionBlock)
            Updater<Any?>(configurationComposer).set(configuration, configurationBlock)
            composer.enableReusing()
            return SkippableUpdater(updaterComposer)
        }

        @JvmStatic
        fun updateConfiguration(composer: Composer, configuration: ViewConfiguration, block: Function2<Any?, Any?, Unit>, updaterComposer: Composer): SkippableUpdater<Any?> {
            // This is the same tail as updateNode, covering only the configuration property.
            Updater<Any?>(composer).set(configuration, block)
            composer.enableReusing()
            return SkippableUpdater(updaterComposer)
        }

        @JvmStatic
        fun buildFieldDescriptor(protobuf: AtProtobuf, builder: FieldDescriptor.Builder): FieldDescriptor {
            // The built AtProtobuf annotation is attached to the field descriptor as a property
            // before the descriptor itself is built.
            builder.withProperty(protobuf.build())
            return builder.build()
        }

        @JvmStatic
        fun <T> applySchedulers(observable: Observable<T>, source: Observable<T>): Observable<T> {
            val schedulers = DefaultSchedulers<T>()
            // requireNonNull throws NullPointerException for a null observable before source is
            // transformed.
            Objects.requireNonNull(observable)
            @Suppress("UNCHECKED_CAST")
            return schedulers.call(source) as Observable<T>
        }

        @JvmStatic
        fun concatWithCapacity(capacity: Int, text: String, number: Int): String {
            // Capacity only sizes the initial buffer, which grows if needed: concatWithCapacity(2,
            // "id=", 42) still returns "id=42".
            return StringBuilder(capacity).append(text).append(number).toString()
        }

        @JvmStatic
        fun concatPairWithCapacity(capacity: Int, text: String, first: Int, separator: String, second: Int): String {
            // For example, concatPairWithCapacity(16, "size ", 3, "x", 4) returns "size 3x4".
            return StringBuilder(capacity).append(text).append(first).append(separator).append(second).toString()
        }

        @JvmStatic
        fun appendRecyclerLabel(view: RecyclerView, builder: StringBuilder): String {
            // The caller's builder is changed in place, and the returned string includes whatever
            // it held before the call.
            builder.append(view.toString())
            return builder.toString()
        }

        @JvmStatic
        fun concatInt(text: String, number: Int): String {
            return text + number
        }

        @JvmStatic
        fun concatTwoInts(text: String, first: Int, separator: String, second: Int): String {
            return text + first + separator + second
        }

        @JvmStatic
        fun concatFragment(prefix: String, fragment: Fragment, suffix: String): String {
            // The fragment is turned into text by its own toString.
            return prefix + fragment + suffix
        }

        @JvmStatic
        fun concat(first: String, second: String): String {
            return first + second
        }

        @JvmStatic
        fun appendFloatAndChar(builder: StringBuilder, value: Float, suffix: Char): String {
            // The builder keeps the appended value and suffix after the call, so repeated calls
            // accumulate.
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendIntAndChar(builder: StringBuilder, value: Int, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendBooleanAndChar(builder: StringBuilder, value: Boolean, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun builderOf(text: String): StringBuilder {
            return StringBuilder().append(text)
        }

        @JvmStatic
        fun builderWithInt(prefix: String, number: Int, suffix: String): StringBuilder {
            return StringBuilder().append(prefix).append(number).append(suffix)
        }

        @JvmStatic
        fun builderOfThree(first: String, second: String, third: String): StringBuilder {
            return StringBuilder().append(first).append(second).append(third)
        }

        @JvmStatic
        fun closeGroups(composer: Composer) {
            // Ends run innermost first, matching the order in which the groups and the node were
            // opened.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }

        @JvmStatic
        fun scaleAndShift(value: Float, origin: Float, scale: Float, offset: Float): Float {
            // Maps value relative to origin: scaleAndShift(5f, 1f, 2f, 3f) = (5 - 1) * 2 + 3 = 11.
            return (value - origin) * scale + offset;
        }

        @JvmStatic
        fun floatBitsHash(value: Float, offset: Int, factor: Int): Int {
            // toBits gives the raw IEEE 754 bit pattern as an Int; the sum and product wrap on
            // overflow. For example, floatBitsHash(0f, 1, 31) = (0 + 1) * 31 = 31.
            return (value.toBits() + offset) * factor;
        }

        @JvmStatic
        fun mulDivAdd(value: Int, multiplier: Int, divisor: Int, offset: Int): Int {
            // The product is an Int and wraps on overflow before the division, which truncates
            // toward zero: mulDivAdd(7, 3, 2, 1) = 21 / 2 + 1 = 11.
            return (value * multiplier) / divisor + offset;
        }

        @JvmStatic
        fun colorHash(color: Long, offset: Int, factor: Int): Int {
            // toULong keeps the Long's bits unchanged, and the hash of the resulting Color value
            // feeds the same offset-then-multiply step used in floatBitsHash.
            return (offset + Color(color.toULong()).hashCode()) * factor;
        }
    }
}
