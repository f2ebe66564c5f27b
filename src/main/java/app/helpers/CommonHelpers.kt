/*
 * Holds one stateless class that acts as four callbacks, plus static helpers for parcels, SQLite
 * binding, Sentry, properties and string building. As callbacks, it ignores deferred providers,
 * accepts only non-null carts, creates a component through DatabaseRegistrar and shows text
 * unchanged. The parcel writers each put an int id before the value, so a reader has to take the
 * id first and then the value, in the same order. The properties helpers turn a missing key, or a
 * value that does not parse, into null or an empty list instead of throwing.
 */
package app.helpers

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.sqlite.db.SupportSQLiteStatement
import com.ellenia.direto.holders.viewmodel.OrderStatusViewModel
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.database.DatabaseRegistrar
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import io.sentry.Breadcrumb
import io.sentry.Hint
import io.sentry.IHub
import io.sentry.ILogger
import io.sentry.JsonObjectWriter
import io.sentry.config.PropertiesProvider
import io.sentry.protocol.SentryId
import java.io.IOException
import java.util.Collections
import java.util.regex.Pattern
import kotlin.jvm.internal.Intrinsics
import rx.functions.Func1

/**
 * Stateless callback implementation shared by several call sites, together with
 * small parcel, string, properties and Sentry helpers.
 */
class CommonHelpers :
    Deferred.DeferredHandler<Any?>,
    Func1<CartWithItems?, Boolean>,
    ComponentFactory<Any?>,
    VisualTransformation {

    // ========== DeferredHandler ==========
    override fun handle(provider: Provider<Any?>) {}

    // ========== Func1 ==========
    override fun call(t: CartWithItems?): Boolean = t != null

    // ========== ComponentFactory ==========
    override fun create(container: ComponentContainer): Any? = DatabaseRegistrar.a(container)

    // ========== VisualTransformation ==========
    override fun filter(text: AnnotatedString): TransformedText {
        // Identity offset mapping: nothing is inserted or removed, so each cursor offset maps to
        // itself.
        return TransformedText(text, OffsetMapping.Identity)
    }

    companion object {
        @JvmField
        val deferredHandler: CommonHelpers = CommonHelpers()

        @JvmField
        val func1: CommonHelpers = CommonHelpers()

        @JvmField
        val componentFactory: CommonHelpers = CommonHelpers()

        @JvmField
        val visualTransformation: CommonHelpers = CommonHelpers()

        // ========== Parcel Helpers ==========
        @JvmStatic
        fun writeBooleanField(parcel: Parcel, id: Int, value: Boolean) {
            // The boolean is stored as an int, so id 3 with true writes the two ints 3 and 1, and
            // false writes 3 and 0.
            parcel.writeInt(id)
            parcel.writeInt(if (value) 1 else 0)
        }

        @JvmStatic
        fun writeDoubleField(parcel: Parcel, id: Int, value: Double) {
            // The record is the int id followed by an 8-byte double.
            parcel.writeInt(id)
            parcel.writeDouble(value)
        }

        @JvmStatic
        fun writeIntField(parcel: Parcel, id: Int, value: Int) {
            parcel.writeInt(id)
            parcel.writeInt(value)
        }

        @JvmStatic
        fun writeLongField(parcel: Parcel, id: Int, value: Long) {
            // The long takes 8 bytes after the 4-byte id, unlike the int writer above.
            parcel.writeInt(id)
            parcel.writeLong(value)
        }

        @JvmStatic
        fun <T> addFromParcel(creator: Parcelable.Creator<T>, parcel: Parcel, list: ArrayList<T>, base: Int, increment: Int): Int {
            // Reads one element through the creator and appends it, then returns base + increment
            // as the next counter; base 2 and increment 1 return 3, and overflow wraps as Int.
            list.add(creator.createFromParcel(parcel))
            return base + increment
        }

        @JvmStatic
        fun <T> writeListHeader(parcel: Parcel, id: Int, list: List<T>): Iterator<T> {
            // Only the id and the element count are written here, and the count assumes exactly
            // list.size elements are written afterward from the returned iterator.
            parcel.writeInt(id)
            parcel.writeInt(list.size)
            return list.iterator()
        }

        // ========== Query Helpers ==========
        @JvmStatic
        fun bindNulls(statement: SupportSQLiteStatement, first: Int, second: Int, third: Int, fourth: Int) {
            // Binding indices are 1-based, and passing the same index twice just binds null to it
            // again.
            statement.bindNull(first)
            statement.bindNull(second)
            statement.bindNull(third)
            statement.bindNull(fourth)
        }

        // ========== Sentry Helpers ==========
        @JvmStatic
        @Throws(IOException::class)
        fun writeMapEntry(map: Map<String?, Any?>, key: String?, writer: JsonObjectWriter, name: String?, logger: ILogger) {
            // A missing key and a key mapped to null both pass null to the writer, and a null name
            // is written as an empty string.
            val value = map[key]
            writer.name(name.orEmpty())
            writer.value(logger, value)
        }

        @JvmStatic
        fun addBreadcrumb(hub: IHub, breadcrumb: Breadcrumb) {
            // Each call passes a fresh, empty Hint, so no hint data goes with the breadcrumb.
            hub.addBreadcrumb(breadcrumb, Hint())
        }

        @JvmStatic
        fun captureException(hub: IHub, throwable: Throwable): SentryId {
            // Returns the event id that the hub assigns, with the same empty-Hint handling as
            // addBreadcrumb.
            return hub.captureException(throwable, Hint())
        }

        // ========== Properties Helpers ==========
        @JvmStatic
        fun getBooleanProperty(provider: PropertiesProvider, key: String): Boolean? {
            // toBoolean gives true only for "true" in any letter case, so "yes" gives false and a
            // missing key gives null.
            val value = provider.getProperty(key)
            return value?.toBoolean()
        }

        @JvmStatic
        fun getDoubleProperty(provider: PropertiesProvider, key: String): Double? {
            // Text that does not parse, such as "abc", is treated like a missing key and returns
            // null.
            val value = provider.getProperty(key)
            if (value != null) {
                try {
                    return value.toDouble()
                } catch (e: NumberFormatException) {
                }
            }
            return null
        }

        @JvmStatic
        fun getListProperty(provider: PropertiesProvider, key: String): List<String> {
            // Entries are not trimmed, so "a, b" gives "a" and " b", and a missing key returns an
            // immutable empty list, not null.
            val value = provider.getProperty(key)
            // Same splitting as String.split: trailing empty entries are dropped
            return if (value != null) Pattern.compile(",").split(value).asList() else Collections.emptyList()
        }

        @JvmStatic
        fun getIdleTimeout(provider: PropertiesProvider): Long? {
            // The value is read from the fixed key idle-timeout and parsed as a plain Long with no
            // unit handling, so "5s" returns null.
            val value = provider.getProperty("idle-timeout")
            if (value != null) {
                try {
                    return value.toLong()
                } catch (e: NumberFormatException) {
                }
            }
            return null
        }

        // ========== Map Helpers ==========
        @JvmStatic
        fun putEntries(map: HashMap<Int?, String?>, firstKey: Int?, firstValue: String?, secondKey: Int, secondValue: String?): Int? {
            // The pairs are stored in order, so when both keys are equal the second value wins;
            // keys 1 and 1 leave {1=secondValue} and return 1.
            map[firstKey] = firstValue
            val key: Int? = secondKey
            map[key] = secondValue
            return key
        }

        // ========== Resource Helpers ==========
        @JvmStatic
        fun getString(model: OrderStatusViewModel, resId: Int, expression: String): String {
            // If getString returns null, checkNotNullExpressionValue throws a NullPointerException
            // whose message includes the expression text.
            val string = model.app.getString(resId)
            Intrinsics.checkNotNullExpressionValue(string, expression)
            return string
        }

        // ========== Hash Helpers ==========
        @JvmStatic
        fun hashWith(value: String, offset: Int, multiplier: Int): Int {
            // Int arithmetic wraps, so large hashes can give negative results; hashCode 10, offset
            // 1 and multiplier 31 give 341.
            return (value.hashCode() + offset) * multiplier
        }

        // ========== String/Number Format Helpers ==========
        @JvmStatic
        fun concatWithInt(prefix: String?, number: Int, suffix: String?): String {
            // A null part is printed as the text "null", so (null, 5, "x") gives "null5x".
            return prefix + number + suffix
        }

        @JvmStatic
        fun concatWithObject(prefix: String?, value: Any?): String {
            return prefix + value
        }

        @JvmStatic
        fun concatStrings(first: String?, second: String?, third: String?): String {
            return first + second + third
        }

        @JvmStatic
        fun appendObjectAndChar(builder: StringBuilder, text: String?, c: Char): String {
            // The cast selects append(Object), so a null text adds "null"; the builder is changed
            // in place and its whole content is returned, not only the added part.
            builder.append(text as Any?)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun appendIntAndString(builder: StringBuilder, number: Int, text: String?): String {
            // The number is appended in decimal form, and the returned string includes everything
            // the builder held before.
            builder.append(number)
            builder.append(text)
            return builder.toString()
        }

        @JvmStatic
        fun appendStringAndChar(builder: StringBuilder, text: String?, c: Char): String {
            builder.append(text)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun appendStrings(builder: StringBuilder, first: String?, second: String?): String {
            builder.append(first)
            builder.append(second)
            return builder.toString()
        }

        @JvmStatic
        fun appendListAndChar(builder: StringBuilder, list: List<*>?, c: Char): String {
            // The list is appended through its toString, for example [a, b], and a null list adds
            // "null".
            builder.append(list)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun formatArgs(args: Array<Any?>, count: Int, format: String, expression: String): String {
            // Only the first count arguments reach the format; if count is larger than args.size,
            // copyOf pads with nulls, so 3 args with count 5 passes two extra nulls, and a
            // negative count throws.
            val formatted = String.format(format, *args.copyOf(count))
            Intrinsics.checkNotNullExpressionValue(formatted, expression)
            return formatted
        }

        @JvmStatic
        fun startWithChar(c: Char): StringBuilder {
            // Starts a new builder that holds only the char, so the caller can keep appending to
            // it.
            return java.lang.StringBuilder().append(c)
        }

        @JvmStatic
        fun buildWithInts(first: String?, firstNumber: Int, second: String?, secondNumber: Int, third: String?): StringBuilder {
            // Null parts are appended as "null", so ("a", 1, null, 2, "b") builds "a1null2b".
            return java.lang.StringBuilder().append(first).append(firstNumber).append(second).append(secondNumber).append(third)
        }

        @JvmStatic
        fun buildWithStrings(first: String?, second: String?): StringBuilder {
            return java.lang.StringBuilder().append(first).append(second)
        }
    }
}
