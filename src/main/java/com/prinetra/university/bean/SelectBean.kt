package com.prinetra.university.bean

import java.io.Serializable

/**
 * An item of a choice list with whether it is picked.
 */
data class SelectBean<T>(var isSelected: Boolean, var bean: T) : Serializable
