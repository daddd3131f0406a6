/*
 * Declares an empty class with no fields, constructor logic or methods.
 */
package com.quatatec.cleanking.ui.main.model;

public class PhoneCoolingModel {
}
