// Replacement for me.jessyan AutoSize's CancelAdapt: marks an activity that keeps the system density
// (no screen adaptation happens here at all).
package me.jessyan.autosize.internal

interface CancelAdapt
