// Replacement for com.lzf easyfloat's OnPermissionResult: told whether the overlay permission is granted.
package com.lzf.easyfloat.interfaces

interface OnPermissionResult {
    fun permissionResult(isOpen: Boolean)
}
