/** Stand-in for Fragmentation's ISupportFragment (not served): the type of the fragments it loads, shows and hides. */
package me.yokeyword.fragmentation;

public interface ISupportFragment {
}
