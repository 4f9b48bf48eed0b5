package com.valmeto.imf.icore.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IObjectInfo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Abstract implementation of IObjectInfo. Objects can be attached to a data object
 * as extensions via {@link IObjectInfo#addObjectExtension}, and generic annotations
 * can be set on it per namespace.
 *
 *
 */
@SuppressWarnings("serial")
abstract class IAbstractObjectInfoImpl implements Serializable, IObjectInfo
{
	// A singleton empty list. Empty lists are immutable.
	private static final List<String> EMPTY_ANNOTATION_NAMESPACE = Collections.unmodifiableList(new ArrayList<String>(0));

	// A singleton empty map. Empty maps are immutable.
	private static final Map<String, String> EMPTY_GENERIC_ANNOTATION_MAP = Collections.unmodifiableMap(new HashMap<String, String>(0));

	/**
	 * A collection of Java objects that will not show up in the data object's
	 *  property. Multiple extended objects are added in to the <code>HashMap</code>
	 * based on the extension <code>class</code>.
	 */
	private transient Object extension = null;

	/**
	 * Only an optimization used to know if <code>extension</code> is a
	 * single Object that has been added in or is a collection of objects.
	 */
	private transient boolean multipleExtensions = false;

	/**
	 * A collection of attributes that are set as annotations on the data
	 * object at runtime, keyed by namespace and then by name.
	 */
	private HashMap<String, HashMap<String, String>> genericAnnotations = null;


	public IAbstractObjectInfoImpl()
	{
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getObjectExtension(Class<T> clazz)
	{
		HashMap<Class<?>, Object> extensionCollection;

		// Make sure we have an extension added to the data object.
		if ( extension == null ) return null;

		if ( !multipleExtensions )
		{
			if ( extension.getClass() == clazz )
				return (T) extension;
			else
				return null;
		}

		extensionCollection = (HashMap<Class<?>, Object>) extension;
		return (T) extensionCollection.get(clazz);
	}


	@SuppressWarnings("unchecked")
	@Override
	public Collection<Object> getAllObjectExtensions()
	{
		HashMap<Class<?>, Object> extensionCollection;

		// Make sure we have an extension added to the data object.
		if ( extension == null ) return Collections.emptyList();

		if ( !multipleExtensions )
			return Collections.unmodifiableCollection(Arrays.asList(extension));

		extensionCollection = (HashMap<Class<?>, Object>)extension;
		return Collections.unmodifiableCollection(new ArrayList<Object>(extensionCollection.values()));
	}

	/**
	 * Add new extension to the internal collection. Only one extension
	 * per class is kept.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public boolean addObjectExtension(Object extension)
	{
		HashMap<Class<?>, Object> extensionCollection = null;

		if ( extension == null ) throw new NullPointerException();

		// See if this is the first extension we have.
		if ( this.extension == null )
		{
			this.extension = extension;
			return true;
		}

		// If we only have one object in the extension, then see if it is the same
		// type as the one we are trying to add instead.
		if ( !multipleExtensions )
		{
			// The same type of Object; only the very same instance is accepted.
			if ( this.extension.getClass() == extension.getClass() )
			{
				// A different instance of the same class is refused rather than replacing the
				// stored one, while re-adding the same instance succeeds.
				if (this.extension != extension)
					return false;
				else
					return true;
			}

			// We have a different type of Object.  Create a new collection and move the
			// existing extension to the collection.
			extensionCollection = new HashMap<Class<?>, Object>(5, (float) 0.80);
			// The existing single extension moves into the map first, so it is kept when a second
			// class arrives.
			extensionCollection.put(this.extension.getClass(), this.extension);
			this.extension = extensionCollection;

			// Now there are multiple extension in the collection.
			multipleExtensions = true;
		}

		// See if we already have an extension of the same type
		else
		{
			extensionCollection = (HashMap<Class<?>, Object>) this.extension;
			Object currentExtension = extensionCollection.get(extension.getClass());
			// The lookup uses the exact runtime class, so this reports a conflict only for another
			// instance of that class.
			if ( currentExtension != null )
			{
				// Not the same object so there is a conflict.
				if ( currentExtension != extension )
					return false;
				else
					return true;
			}
			// There is no existing extension of the same type.
		}

		// Add the extension to the collection.
		extensionCollection.put(extension.getClass(), extension);
		return true;
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean removeObjectExtension(Object extension)
	{
		if ( this.extension == null )
			return false;

		// With only one extension we just have to see if it is the one we want to remove.
		if ( !multipleExtensions )
		{
			if ( this.extension != extension )
				return false;

			this.extension = null;
			return true;
		}

		HashMap<Class<?>, Object> extensionCollection = (HashMap<Class<?>, Object>) this.extension;
		// Lookup is by the argument's runtime class, so a null argument throws here once there are
		// multiple extensions, while the single-extension path simply returns false.
		Object value = extensionCollection.get(extension.getClass());

		// Identity comparison: an equal but distinct object is not removed.
		if ( value != extension )
			return false;

		// Remove the object.
		extensionCollection.remove(extension.getClass());

		// If there is only one extension left then move it to the member field.
		if ( extensionCollection.size() == 1 )
		{
			this.extension = extensionCollection.values().iterator().next();
			multipleExtensions = false;
		}
		return true;
	}

	@Override
	public long getTransientId()
	{
		// Transient id and bit flags live in a TransientExtension attached as an ordinary
		// extension, so they follow the extension field, which is not serialized.
		TransientExtension transExt = getObjectExtension(TransientExtension.class);
		// Zero is returned both when no id was set and when zero was set.
		if ( transExt == null ) return 0;
		return transExt.getTransientId();
	}

	@Override
	public void setTransientId(long id)
	{
		TransientExtension transExt = getObjectExtension(TransientExtension.class);

		if ( transExt == null )
		{
			transExt = new TransientExtension();
			// If another instance of TransientExtension were already present, this add would
			// return false, but the new instance is still updated and then lost; the lookup above
			// makes that case unreachable.
			addObjectExtension(transExt);
		}
		transExt.setTransientId(id);
	}

	@Override
	public void setBitFlag(int bitIndex)
	{
		TransientExtension transExt = getObjectExtension(TransientExtension.class);
		if ( transExt == null )
		{
			transExt = new TransientExtension();
			addObjectExtension(transExt);
		}
		transExt.setBitFlag(bitIndex);
	}

	@Override
	public void setBitFlag(int bitIndex, boolean value)
	{
		TransientExtension transExt = getObjectExtension(TransientExtension.class);

		if ( transExt == null )
		{
			transExt = new TransientExtension();
			addObjectExtension(transExt);
		}
		transExt.setBitFlag(bitIndex, value);
	}

	@Override
	public boolean getBitFlag(int bitIndex)
	{
		TransientExtension transExt = getObjectExtension(TransientExtension.class);
		if ( transExt == null ) return false;
		return transExt.getBitFlag(bitIndex);
	}

	@Override
	public BitSet getBitFlags()
	{
		TransientExtension transExt = getObjectExtension(TransientExtension.class);
		if ( transExt == null )
		{
			transExt = new TransientExtension();
			addObjectExtension(transExt);
		}			
		// A copy is returned, so changing the result never alters the stored flags; this getter
		// also creates the extension as a side effect.
		return (BitSet) transExt.getBitFlags().clone();
	}	

	@Override
	public void removeAllAnnotations()
	{
		// Annotation state is guarded by this object's monitor; extension state is not, so
		// extension methods need outside synchronization if shared across threads.
		synchronized (this) {
			genericAnnotations = null;
		}
	}

	@Override
	public boolean hasGenericAnnotations()
	{
		synchronized (this) {
			if ( genericAnnotations == null )
				return false;
			else
				return true;
		}
	}

	@Override
	public String getAnnotation(String namespace, String name)
	{
		synchronized (this) {
			if ( genericAnnotations == null )
				return null;

			final HashMap<String, String> annotationsElements = genericAnnotations.get(namespace);
			if ( annotationsElements == null )
				return null;

			return annotationsElements.get(name);
		}
	}

	@Override
	public Map<String, String> getAnnotations(String namespace)
	{
		synchronized (this) {
			// The shared empty map is unmodifiable, so callers cannot write through it into other
			// objects.
			if ( genericAnnotations == null )
				return EMPTY_GENERIC_ANNOTATION_MAP;

			final HashMap<String, String> annotationElements = genericAnnotations.get(namespace);
			if ( annotationElements == null )
				return EMPTY_GENERIC_ANNOTATION_MAP;

			// Return a copy of the annotation values.
			return Collections.unmodifiableMap(new HashMap<String, String>(annotationElements));
		}
	}

	@Override
	public void setAnnotation(String namespace, String name, String value)
	{
		if ( namespace == null )
			throw new IllegalArgumentException(ImfMsg.getText(ImfMsg.NAMESPACE_OF_GENERIC_ANNOTATION_CANNOT_BE_NULL));

		// A namespace must start with a letter or underscore and continue with letters, digits,
		// dot, underscore or hyphen, for example "my.ns_1-a".
		final Pattern p = Pattern.compile("^[A-Za-z_][[A-Za-z0-9._-]]*$");

		if ( !p.matcher(namespace).matches() )
			throw new IllegalArgumentException(ImfMsg.getText(ImfMsg.NAMESPACE_namespace_OF_GENERIC_ANNOTATION_VIOLATES_CONSTRAINTS, namespace));

		if ( name == null )
			throw new IllegalArgumentException(ImfMsg.getText(ImfMsg.NAME_OF_GENERIC_ANNOTATION_CANNOT_BE_NULL));

		synchronized (this) {
			// Be careful when changing this code to insure that we are still thread-safe.

			if ( genericAnnotations == null )
				genericAnnotations = new HashMap<String, HashMap<String, String>>(5, (float) 0.80);

			HashMap<String, String> annotationElements = genericAnnotations.get(namespace);

			if ( annotationElements == null )
			{
				annotationElements = new HashMap<String, String>(10, (float) 0.80);
				genericAnnotations.put(namespace, annotationElements);
			}
			// A null value is stored as an empty string, so getAnnotation cannot tell an unset
			// name from a null value set on it, but hasAnnotation can.
			if ( value == null )
				value = "";
			annotationElements.put(name, value);
		}
	}

	@Override
	public void removeAnnotation(String namespace, String name)
	{
		synchronized (this) {
			// Be careful when changing this code to insure that we are still thread-safe.

			if (genericAnnotations != null)
			{
				final HashMap<String, String> annotationElements = genericAnnotations.get(namespace);
				if ( annotationElements == null )
					return;

				if ( annotationElements.containsKey(name) )
				{
					// Removing the only name drops the whole namespace, so no empty inner map is
					// ever left behind.
					if ( annotationElements.size() == 1 )
					{
						// There is only the specified annotation element in the namespace, so if we
						// need to return the member field to null, but if we still have multiple
						// namespaces then we should just delete it.
						if ( genericAnnotations.size() == 1 )
						{
							// The last one was removed, so return to null and get rid of the empty map.
							genericAnnotations = null;
						}
						else
						{
							genericAnnotations.remove(namespace);
						}
					}
					else
						annotationElements.remove(name);
				}
			}
		}
	}

	@Override
	public void removeAnnotations(String namespace)
	{
		synchronized (this) {
			// Be careful when changing this code to insure that we are still thread-safe.
			if (genericAnnotations != null)
			{
				final HashMap<String, String> annotationElements = genericAnnotations.get(namespace);
				if ( annotationElements == null )
					return;

				// The namespace is known to be present, so a size of one means it is the only
				// entry.
				if ( genericAnnotations.size() == 1 )
				{
					// The last one was removed, so return to null and get rid of the empty map.
					genericAnnotations = null;
				}
				else
				{
					genericAnnotations.remove(namespace);
				}
			}
		}
	}

	@Override
	public List<String> getAllAnnotationNamespaces()
	{
		synchronized (this) {
			// A copy of the keys is returned, so later changes are not visible through the list.
			if ( genericAnnotations != null )
				return Collections.unmodifiableList(new ArrayList<String> (genericAnnotations.keySet()));
			else
				return EMPTY_ANNOTATION_NAMESPACE;
		}
	}

	@Override
	public boolean hasAnnotation(String namespace)
	{
		synchronized (this) {
			if (genericAnnotations != null)
				return genericAnnotations.containsKey(namespace);
			else
				return false;
		}
	}

	@Override
	public boolean hasAnnotation(String namespace, String name)
	{
		synchronized (this) {
			if (genericAnnotations != null)
			{
				final HashMap<String, String> namespaceMap = genericAnnotations.get(namespace);
				if ( namespaceMap != null )
					return namespaceMap.containsKey(name);
			}
			return false;
		}
	}


	private void writeObject(final ObjectOutputStream out) throws IOException
	{
		// Default serialization writes only the annotations; extensions, including transient id
		// and bit flags, are transient and come back empty after reading.
		out.defaultWriteObject();
	}

	private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
	}


}
