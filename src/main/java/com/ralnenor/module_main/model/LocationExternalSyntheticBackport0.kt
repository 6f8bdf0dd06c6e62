/*
 * Declares an empty class with no members and no behaviour.
 */
package com.ralnenor.module_main.model

class LocationExternalSyntheticBackport0 {
}
