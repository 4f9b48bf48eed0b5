/*
 * Command-line tool that loads a class by name and checks it carries @SeedProvider. It reads every
 * public @Seed field statically, rejects null values, validates each value's id, then serializes
 * them all to one XML file. main only checks the argument count and delegates to generate.
 */
package com.valmeto.imf.icore;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.imf.icore.internal.SeedUtils;
import com.valmeto.imf.io.IOException;
import com.valmeto.imf.io.Serializer;
import com.valmeto.imf.io.impl.XMLSerializerImpl;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class SeedXMLGen {
	
	private SeedXMLGen() {
		// prevent construction
	}
	

	public static void main(String[] args) throws ClassNotFoundException, com.valmeto.core.exception.IllegalArgumentException, 
		IllegalAccessException, SeedException, IOException, java.io.IOException {
		
		// Any other argument count prints usage and returns normally without an exception.
		if (args.length == 2) {
			String smdClass = args[0];
			String dir = args[1];
			File outFolder = new File(dir);
			generate(smdClass, outFolder);
		} else {
			System.err.println("Usage: SMDXMLGen <SMDProvider_classname> <output_directory>");
		}
	}
	

	public static void generate(String className, File outFolder) throws ClassNotFoundException, 
		com.valmeto.core.exception.IllegalArgumentException, 
		IllegalAccessException, SeedException, IOException, FileNotFoundException {
		
		// The thread's context class loader is used, so the provider class must be visible to it.
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		Class<?> smdClass = classLoader.loadClass(className);
		boolean foundRoot = false;
		List<Object> objs = new ArrayList<Object>();
		// For class "a.B" and folder "/out" on Unix this yields "/out/a.B.seed.xml".
		String xmlFileName = outFolder.getAbsolutePath() + File.separator + className + ".seed.xml";
		
		if (!smdClass.isAnnotationPresent(SeedProvider.class)) {
			throw new SeedException(ImfMsg.ILLEGAL_SEED_PROVIDER_CLASS_classname, smdClass.getName());
		}
		if (smdClass.isAnnotationPresent(SeedProvider.class)) {
			// getFields returns only public fields, inherited ones included; non-public @Seed
			// fields are never seen.
			Field[] allFields = smdClass.getFields();
			for (Field field : allFields) {
				if (field.isAnnotationPresent(Seed.class)) {
					// A null target works only for static fields; an instance field here throws
					// NullPointerException.
					Object rootSMD = field.get(null);
					if (rootSMD == null) {
						throw new SeedException(ImfMsg.ROOT_SMD_rootsmd_IS_NULL_DEFINED_IN_SEED_PROVIDER_classname, field.getName(), smdClass.getName());
					}
					SeedUtils.validateId(rootSMD,smdClass.getName());
					objs.add(rootSMD);
					foundRoot = true;
				}
			}
		}
		// Reached with false when no public field carries @Seed, so an empty file is never
		// written.
		if (!foundRoot) {
			throw new SeedException(ImfMsg.SEED_PROVIDER_classname_DOES_NOT_CONTAIN_ANY_SEED_, smdClass.getName());
		}
		// Creating the stream truncates any existing file and throws FileNotFoundException when
		// the folder does not exist.
		Serializer exporter = new XMLSerializerImpl(new FileOutputStream(
				xmlFileName));
		exporter.serialize(objs, 6);
	}
}
