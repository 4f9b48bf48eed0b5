/*
 * Navigates the mapping model through containment and port links. It finds the instance that owns
 * a port by walking containers upward, and resolves a nested port to its top
 * TransformationFieldPort and that port's field. It also collects which instances or groups feed a
 * port through from-port links, recursing into nested child ports. Its meta-class checks accept
 * subclasses through MappingUtils.isSameOrAncestorMetaClass. GroupAndInstance pairs a data
 * interface with its instance, using identity-based equality so that sets of them drop duplicates.
 */
package com.valmeto.metadata.common.mapping.evaluator.graph;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.NestedPort;
import com.valmeto.metadata.common.mapping.Port;
import com.valmeto.metadata.common.mapping.TransformationFieldPort;
import com.valmeto.metadata.common.mapping.evaluator.MappingUtils;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.TransformationField;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ModelUtils
{

	private ModelUtils()
	{}

	@SuppressWarnings("unchecked")
	public static <T> T getContainer(Object obj)
	{
		// The caller's target type decides the cast; a mismatch surfaces as ClassCastException at
		// the call site.
		return (T) ValidationUtils.getContainer(obj);
	}

	public final static Instance getInstance(Port port)
	{
		Object obj = getContainer(port);
		// The port's direct container is tested first, so a port held by an instance returns it at
		// once; otherwise the walk climbs until it reaches an Instance or a subtype, and returns
		// null if the chain ends first.
		while (obj != null && !isInstance(obj))
		{
			obj = getContainer(obj);
			if (obj == null)
				return null;
		}
		return (Instance) obj;
	}

	public final static GroupAndInstance getGroup(Port port)
	{
		// The group is the container of the port's top field, and the instance comes from the
		// container walk.
		TransformationDataInterface group = (TransformationDataInterface) ValidationUtils.getContainer(getFieldPort(port).getTransformationField());
		Instance instance = getInstance(port);
		return new GroupAndInstance(group, instance);
	}

	public final static TransformationField getTransformationField(Port port)
	{
		TransformationFieldPort fp = getFieldPort(port);
		if (fp != null)
			return fp.getTransformationField();
		else
			return null;
	}

	/**
	 * Nested ports resolve recursively through getParent until a TransformationFieldPort is
	 * reached; any other kind of port yields null.
	 */
	private final static TransformationFieldPort getFieldPort(Port port)
	{
		if (isTransformationFieldPort(port))
		{
			return (TransformationFieldPort) port;
		}
		else if (isNestedPort(port))
		{
			return getFieldPort(((NestedPort) port).getParent());
		}
		else
			return null;
	}

	public static IClass getMetaClass(Object obj)
	{
		return IMFRuntime.getInstance().getIClass(obj);
	}

	private static boolean isInstance(Object object)
	{
		// Unlike MappingUtils.isNestedPort and isTransformationFieldPort, these checks also accept
		// subclasses and return false for null.
		return object == null ? false : MappingUtils.isSameOrAncestorMetaClass(getMetaClass(object), Instance.ICLASS);
	}

	private static boolean isNestedPort(Object object)
	{
		return object == null ? false : MappingUtils.isSameOrAncestorMetaClass(getMetaClass(object), NestedPort.ICLASS);
	}

	private static boolean isTransformationFieldPort(Object object)
	{
		return object == null ? false : MappingUtils
				.isSameOrAncestorMetaClass(getMetaClass(object), TransformationFieldPort.ICLASS);
	}

	/**
	 * check all the ports in one instance to get the instance link
	 */
	private static void addMatchingFromPorts(Instance fromInstance, Port port, List<Port> matchFromPorts)
	{
		// Identity comparison; an unlinked port gives null here, so a null fromInstance would
		// collect every unlinked port.
		if (getFromInstance(port) == fromInstance)
		{
			matchFromPorts.add(port);
		}
		// Recursing into children makes links on nested ports count as well as links on top-level
		// ports.
		if (port.hasChildren())
		{
			List<NestedPort> children = port.getChildren();
			for (int i = 0; i < children.size(); i++)
			{
				addMatchingFromPorts(fromInstance, children.get(i), matchFromPorts);
			}
		}
	}

	/**
	 * Find all the ports in the toInstance which from the fromInstance
	 * 
	 * @param fromInstance
	 * @param toInstance
	 * @return all the ports which from fromInstance
	 */
	public static List<Port> getPortLinks(Instance fromInstance, Instance toInstance)
	{
		// Returns an empty list, never null, when toInstance has no ports or none of them match.
		List<Port> matchFromPorts = new ArrayList<Port>();
		if (toInstance.hasPorts())
		{
			List<TransformationFieldPort> ports = toInstance.getPorts();
			for (int i = 0; i < ports.size(); i++)
			{
				Port p = ports.get(i);
				addMatchingFromPorts(fromInstance, p, matchFromPorts);
			}
		}
		return matchFromPorts;
	}

	public static boolean hasFromPort(Instance inst)
	{
		if (inst.hasPorts())
		{
			List<TransformationFieldPort> ports = inst.getPorts();
			for (int i = 0; i < ports.size(); i++)
			{
				if (hasFromPort(ports.get(i)))
					return true;
			}
		}
		return false;
	}

	private static boolean hasFromPort(Port p)
	{
		// Depth-first search that stops at the first port, at any nesting level, that has a
		// from-port.
		if (p.getFromPort() != null)
			return true;
		if (p.hasChildren())
		{
			List<NestedPort> children = p.getChildren();
			for (int i = 0; i < children.size(); i++)
			{
				if (hasFromPort(children.get(i)))
					return true;
			}
		}
		return false;
	}

	public static Set<GroupAndInstance> getFromGroups(Port port)
	{
		// Because of GroupAndInstance equality, several ports fed from the same group of the same
		// instance give a single entry.
		Set<GroupAndInstance> fromGroups = new HashSet<GroupAndInstance>();
		addFromGroupsToSet(port, fromGroups);
		return fromGroups;
	}

	private static void addFromGroupsToSet(Port port, Set<GroupAndInstance> fromGroups)
	{
		Port fromPort = port.getFromPort();
		if (fromPort != null)
			fromGroups.add(getGroup(fromPort));
		for (NestedPort child : (List<NestedPort>) port.getChildren())
		{
			addFromGroupsToSet(child, fromGroups);
		}
	}

	public final static Instance getFromInstance(Port port)
	{
		// Null for a port with no incoming link.
		return port.getFromPort() == null ? null : getInstance(port.getFromPort());
	}

	public static class GroupAndInstance
	{
		private TransformationDataInterface group;
		private Instance instance;

		public GroupAndInstance(TransformationDataInterface group, Instance instance)
		{
			super();
			this.group = group;
			this.instance = instance;
		}

		public TransformationDataInterface getGroup()
		{
			return group;
		}

		public Instance getInstance()
		{
			return instance;
		}

		@Override
		public boolean equals(Object obj)
		{
			if (obj instanceof GroupAndInstance)
			{
				GroupAndInstance gi = (GroupAndInstance) obj;
				// Compares by reference, so two pairs are equal only when they hold the very same
				// group and instance objects.
				return ((getGroup() == gi.getGroup()) && (getInstance() == gi.getInstance()));
			}
			else
				return false;
		}

		@Override
		public int hashCode()
		{
			// XOR of both hashes, so pairs that are equal under equals hash alike.
			return group.hashCode() ^ instance.hashCode();
		}
	}
}
