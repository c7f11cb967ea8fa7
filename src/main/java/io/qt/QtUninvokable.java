/*
 * Marker annotation on native-calling wrapper methods, with no members.
 */
package io.qt;

public @interface QtUninvokable {
}
