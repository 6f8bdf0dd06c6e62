/*
 * The two states ExpandableTextView reports to its click listener.
 */
package com.ralnenor.module_main.widget.expandabletextview.app

/** ExpandableTextView 的展开 / 收起状态 */
enum class StatusType {
    STATUS_EXPAND, STATUS_CONTRACT
}
