/*
 * Holds one scheduled time of day and whether it is switched on.
 */
package com.quatatec.cleanking.ui.automaticvirus.bean

class AutoVirusBean(var hour: Int, var minute: Int, var switch: Boolean)
