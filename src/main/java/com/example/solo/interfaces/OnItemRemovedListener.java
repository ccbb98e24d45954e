/*
 * Callback interface whose single method receives the integer position of a removed item.
 */
package com.example.solo.interfaces;

public interface OnItemRemovedListener {
    void onItemRemoved(int position);
}
