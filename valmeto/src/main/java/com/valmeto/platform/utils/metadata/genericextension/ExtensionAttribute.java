package com.valmeto.platform.utils.metadata.genericextension;

/**
 * An attribute of a generic extension, as the semantic base pattern transformations, interfaces and fields
 * take it in setExtensionProperty; nothing in the tree reads a member of it.
 */
public interface ExtensionAttribute {
}
