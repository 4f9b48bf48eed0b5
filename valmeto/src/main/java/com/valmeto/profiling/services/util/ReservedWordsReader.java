/*
 * Holds one shared map from database type to its reserved words, loaded from a text file in which
 * bracketed header lines such as [Oracle] start a section. getInstance hands out the single
 * instance, and setReservedWordsFilePath records a path and rebuilds the map from that file.
 * fetchReservedWords returns the map field itself, so every caller sees and can change the same
 * object. The map stays empty until a path has been set, since loading happens only from that
 * setter.
 */
package com.valmeto.profiling.services.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReservedWordsReader {

	private static ReservedWordsReader instance = null;

	HashMap<String, List<String>> reservedWordsMap = new HashMap<String, List<String>>();

	private String filePath = null;

	private static ProfilingLogger log = ProfilingLogger
			.getLogger(ReservedWordsReader.class);

	private ReservedWordsReader() {

	}

	public static synchronized ReservedWordsReader getInstance() {
		if (instance == null)
			instance = new ReservedWordsReader();
		return instance;
	}

	/**
	 * Reads the reserved words file and groups its words by the database
	 * type section header they follow.
	 */
	private void buildReservedKeyWordsMap() {
		BufferedReader bufferedReader = null;

		try {
			
			// A null or empty path falls back to reswords.txt under the folder named by an
			// environment variable. The services/shared/bin location is tried first, and the
			// tomcat/bin location is used when the first does not exist.
			if(null==filePath || filePath.length()<1)
			{
				filePath = System.getenv("INFA_HOME")+File.separator+"services"+File.separator+"shared"+File.separator+"bin"+File.separator+"reswords.txt";
				if(!(new File(filePath).exists()))
					filePath = System.getenv("INFA_HOME")+File.separator+"tomcat"+File.separator+"bin"+File.separator+"reswords.txt";
			}

			bufferedReader = new BufferedReader(new FileReader(filePath));
			String line = null;
			String dbType = "";

			List<String> words = new ArrayList<String>(1);

			while ((line = bufferedReader.readLine()) != null) {

				if (line.contains("[Teradata]")) {
					dbType = "Teradata";
				} else if (line.contains("[Oracle]")) {
					dbType = "Oracle";
				} else if (line.contains("[DB2]")) {
					dbType = "DB2";
				} else if (line.contains("[Sybase]")) {
					dbType = "Sybase";
				} else if (line.contains("[Informix]")) {
					dbType = "Informix";
				} else if (line.contains("[SQL Server]")) {
					dbType = "SQL Server";
				} else if (line.contains("[ODBC]")) {
					dbType = "ODBC";
				}

				// Each line not starting with "[" is kept as a word for the current type, blank
				// lines included. Lines before any recognised header go under the initial empty
				// key, since dbType starts empty.
				if (!line.startsWith("[")) {
					words.add(line);
					reservedWordsMap.put(dbType, words);
				} else {

					// A header line, or any other line starting with "[", starts a new list for
					// the current type and replaces any list that type already had in the map.
					words = new ArrayList<String>(1);
					reservedWordsMap.put(dbType, words);
				}

			}
		} catch (FileNotFoundException ex) {
			// a missing file leaves the map as it is
        } catch (IOException ioEx) {
			// read errors keep the words read so far
        } finally {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException ex) {
            	
                log.error(ex);
            }
        }

	}

	public HashMap<String, List<String>> fetchReservedWords() {
		return reservedWordsMap;
	}

	public void setReservedWordsFilePath(String filePath) {
		this.filePath = filePath;

		buildReservedKeyWordsMap();
	};

}
