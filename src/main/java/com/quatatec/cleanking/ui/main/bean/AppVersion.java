/*
 * Carries only what BaseEntity declares and adds no fields of its own.
 */
package com.quatatec.cleanking.ui.main.bean;

import com.quatatec.cleanking.base.BaseEntity;

public class AppVersion extends BaseEntity {
}
