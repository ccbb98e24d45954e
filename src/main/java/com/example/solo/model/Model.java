/*
 * Abstract base whose subclasses store and expose a name and an integer code.
 */
package com.example.solo.model;

public abstract class Model {

    public abstract String getName();

    public abstract void setName(String name);

    public abstract int getCode();

    public abstract void setCode(int code);
}
