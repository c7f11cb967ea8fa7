package io.qt;

/** Base of every wrapper: holds the id of its native object. */
public abstract class QtObject {

    private long nativeId;

    protected QtObject(QPrivateConstructor p) {}

    /** Marks the constructor by which native code hands objects to Java. */
    protected static final class QPrivateConstructor {}
}
