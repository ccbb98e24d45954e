/*
 * Empty class that declares no fields, constructors or methods.
 */
package com.example.solo.model;

public class ListModelOrder {
}
