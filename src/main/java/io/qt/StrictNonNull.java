/*
 * Marker annotation with no members and default class retention.
 */
package io.qt;

public @interface StrictNonNull {
}
