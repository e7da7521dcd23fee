/*
 * Declares an empty public class with no fields or methods.
 */
package me.jessyan.armscomponent.commonsdk.entity.bundle;

public class PayPageInfoBundle {
}
