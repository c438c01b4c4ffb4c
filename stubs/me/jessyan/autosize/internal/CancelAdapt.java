// Stand-in for the AndroidAutoSize library's me.jessyan.autosize.internal.CancelAdapt (not served
// by any registry): the marker interface for activities that are not adapted.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
