/*
 * Empty base class extended by ModelSubOrder and ModelSubReleaseOrder.
 */
package com.example.solo.model;

public class ModelSub {
}
