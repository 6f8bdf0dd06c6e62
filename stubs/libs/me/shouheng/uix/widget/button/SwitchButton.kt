// Replacement for me.shouheng uix's SwitchButton: an AppCompat switch (checked state, toggling on tap).
package me.shouheng.uix.widget.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

class SwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs)
