/*
 * Base of schedule list entries; its Type tells a date entry from an hour entry.
 */
package com.ellenia.direto.model

abstract class ScheduleBase(val type: Type) {
    enum class Type { DATE, HOUR }
}
