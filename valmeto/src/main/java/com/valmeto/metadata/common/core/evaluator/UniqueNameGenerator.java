package com.valmeto.metadata.common.core.evaluator;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Generates unique names for a set of objects by appending an increasing
 * index to names that collide.
 */
public abstract class UniqueNameGenerator <E> {

  /**
   * Default Maximum length for a name
   */
  private static final int DEFAULT_MAX_LENGTH = 128;
  
  /**
   * SAFE_LONGINT_LENGTH - used to ensure that the parser of a Substring of an 
   * integer identifies all characters in the substring as a number
   */
  private static int SAFE_LONGINT_LENGTH = new Long(Long.MAX_VALUE).toString().length() - 1;
  
  /** Default Value for generated name */
  private static final String RENAMED_OBJECT = "renamedObject";

  /** startIndex - number of characters reserved for an appended index when truncating names <code>int</code> */
  protected int      startIndex        = -1;

  /** caseInsensitive - determines whether names that differ only by case are treated as colliding names <code>boolean</code>
   */
  protected boolean  caseInsensitive   = true;
  protected boolean  hasCalculatedNames = false;  
  protected Map<String, Long> prefixToHighestIndexMap;
  protected Set<String> distinctNameSet;
  protected Map<E, String>    collidingObjectMap;
  protected Map<E, String>    objectToUniqueNameMap;
  protected Map<E, String>    excessLengthObjectMap;
  protected StringBuffer temp;
  protected int maxLength=DEFAULT_MAX_LENGTH;

  /**
   * useDeterministicIndexGeneration - whether insertion-ordered collections are used,
   * so that generated indexes follow the order in which objects were added.
   * 
   * @return true to use insertion-ordered collections
   */
  protected boolean useDeterministicIndexGeneration(){
    return false;
  }

  /**
   * Resets the generator, creating the internal collections on first use.
   */
  public void clear() {
    hasCalculatedNames = false;
    // The collection types are fixed on first use; overriding useDeterministicIndexGeneration
    // later has no effect once they exist.
    if (distinctNameSet == null){

      if (useDeterministicIndexGeneration()){
        distinctNameSet = new LinkedHashSet<String>();
        objectToUniqueNameMap = new  LinkedHashMap<E, String>();
        collidingObjectMap = new  LinkedHashMap<E, String>();
        prefixToHighestIndexMap = new  LinkedHashMap<String,Long>();
        excessLengthObjectMap = new  LinkedHashMap<E,String>();
      }else{
        distinctNameSet = new HashSet<String>();
        objectToUniqueNameMap = new HashMap<E, String>();
        collidingObjectMap = new HashMap<E, String>();
        prefixToHighestIndexMap = new HashMap<String,Long>();
        excessLengthObjectMap = new HashMap<E,String>();
      }
      
      temp = new StringBuffer();
    }else{
      distinctNameSet.clear();
      objectToUniqueNameMap.clear();
      collidingObjectMap.clear();
      prefixToHighestIndexMap.clear();
      excessLengthObjectMap.clear();
      
      temp.delete(0,  temp.length());
      // Resetting to 0 rather than -1 means truncateExcessLength reserves no index width until the
      // names are generated again.
      startIndex = 0;
    }
  }

  /**
   * addObject - Adds an object instance for unique name generation.
   * 
   * @param e The object being added
   */
  public void addObject(E e) {
    String origName = getName(e); 
    // Overlong names are shortened before the collision check, so two long names sharing their
    // first characters collide and one of them gets an index.
    if (origName.length() > maxLength){
      origName =  truncateExcessLength(origName);
    }
    String name = origName;
    // The upper-cased form is only the key for collision checks, while the name stored for the
    // object keeps its original case.
    if (caseInsensitive) name =  name.toUpperCase();
    if (!distinctNameSet.contains(name)) {
      distinctNameSet.add(name);
      objectToUniqueNameMap.put(e, origName);
      updatePrefixMap(name);
    } else {
      // Defer name generation for colliding objects until a unique name is requested
      collidingObjectMap.put(e, origName);
    }
  }
  
  /**
   * Convenience method which adds a collection of object
   * instances used for unique name generation.
   *
   * @param  eList The objects to be added
   */
  public void addObjects(Collection<E> eList){
    for (E e:eList){
      addObject(e);
    }
  }

  public abstract String getName(E object);
  
  /**
   * setCaseInsensitive - sets the case insensitive flag which indicates whether similar names that only differ by case
   * 		are considered unique or similar
   * 
   * @param caseInsensitive
   */
  
  public void setCaseInsensitive(boolean caseInsensitive)  {
    this.caseInsensitive = caseInsensitive;
  }

  /**
   * generateUniqueNames - determines the new unique names for the objects in the object name collidingObjectMap.
   */
  
  private void generateUniqueNames() {
    // The number of digits in the count of colliding objects is reserved for the appended index,
    // so 12 colliding objects reserve 2 characters.
    startIndex = String.valueOf(collidingObjectMap.keySet().size()).length();
    for (E e: collidingObjectMap.keySet()) {
      String generatedName = getGeneratedName(collidingObjectMap.get(e));
      if (generatedName.length() > maxLength){
        // The index that pushed the name over the limit is stripped and the prefix shortened, and
        // the shortened name is registered so its own index counts from that prefix.
        String shortName =  truncateExcessLength(stripIndex(generatedName));
        excessLengthObjectMap.put(e, shortName);
        updatePrefixMap(shortName);
      }else{
        objectToUniqueNameMap.put(e, generatedName);
      }
    }
    // Overlong names are indexed only after every other colliding name, so they start from the
    // highest indexes already taken.
    if (!excessLengthObjectMap.isEmpty()){
      for (E e: excessLengthObjectMap.keySet()){
        String generatedName = getGeneratedName(excessLengthObjectMap.get(e));
        objectToUniqueNameMap.put(e, generatedName);
      }
    }
    // Names are generated once; objects added afterwards are not indexed until clear is called.
    hasCalculatedNames = true;
  }

  /**
   * Truncate excess names
   *
   * @return A String value with shortened original name if length > MaxLength which can still be indexed. 
   * 
   */
  private String truncateExcessLength(String shortName){
    // Keeps room for the index: with maxLength 128 and startIndex 2, a 140-character name is cut
    // to 138 characters and then to 128 by the first branch, while a 129-character name becomes
    // 127.
    int endIndex = shortName.length()-startIndex;
    if (endIndex>getMaximumNameLength()){
      return shortName.substring(0,getMaximumNameLength());
    }else{
      // startIndex stays -1 until the first truncation or clear, so a negative value here means no
      // index width has been reserved yet.
      if (startIndex < 0){
        // effective startIndex is the number of digits in the count of colliding names
        startIndex = String.valueOf(collidingObjectMap.keySet().size()).length(); 
      }
      // A name no longer than the reserved width leaves no prefix to keep, so the default name is
      // used in its place.
      if (endIndex <= 0){
        return getDefaultName();
      }else{
        return shortName.substring(0,endIndex);
      }
    }
  }
  
  
  /**
   * getGeneratedName - Build a unique name from a name of a colliding object (a name already added does not change in this method),
   * 		by appending string of highest index value + 1.
   * 
   * @param name A String value with original name
   * @return A String value of an incremented name with the lowest indexing possible that has not been previously used. 
   * 
   */
  private String getGeneratedName(String name) {
    String name2use = caseInsensitive ? name.toUpperCase() : name;
    int prefixEnd = getPrefixIndex(name2use);
    String upperPrefix =  name2use.substring(0, prefixEnd);
    String prefix =  name.substring(0,prefixEnd);

    // The prefix is always present in the map, because every colliding name first entered through
    // addObject, where its upper-cased form was recorded by updatePrefixMap.
    long index = prefixToHighestIndexMap.get(upperPrefix).longValue() + 1;

    temp.delete(0, temp.length());
    temp.append(prefix);
    temp.append(index);
    String result = temp.toString();
    // The highest index is recorded only when the result fits, so an overlong result does not use
    // up an index and generateUniqueNames retries it as a truncated prefix.
    if (result.length() <= getMaximumNameLength()){
      prefixToHighestIndexMap.put(upperPrefix, Long.valueOf(index));
    }
    return result;
  }

  /**
   * getUniqueName - get the unique name defined for the passed in object, 
   * generating the names of colliding objects if not done yet.
   * 
   * @param e
   * @return the unique name for the object.
   */
  public String getUniqueName(E e) {
    // Generation is deferred to the first lookup, so all objects must be added before any unique
    // name is requested.
    if (!collidingObjectMap.isEmpty() && !hasCalculatedNames) {
      generateUniqueNames();
    }
    
    return objectToUniqueNameMap.get(e);
  }
  
  /**
   * getPrefixIndex - finds the last position before a name which ends in digits and backs up until there is a non
   * digits character, 
   * 			returns the length of the name if there is no ending integer or SAFE_LONGINT_LENGTH is exceeded.
   * 
   * @param upperName 
   * @return the position of the last non-digits character before a string of only digits.
   */
  private int getPrefixIndex(String upperName) {
    int length = upperName.length();
    int prefixEnd = length;
    // loop backwards to capture index portion if any
    while (prefixEnd > 0 && ((length - SAFE_LONGINT_LENGTH) < prefixEnd) && Character.isDigit(upperName.charAt(prefixEnd - 1))) {
      prefixEnd--;
    }
    return prefixEnd;
  }

  /**
   * stripIndex - strips the indexing data from the given string (in case of trailing digits)
   * 		provides the truncated name as a trailing string of non-digits
   * 
   * @param name
   * @return the truncated name
   */
  private String stripIndex(String name) {
    int prefixEnd = getPrefixIndex(name);  
    return  name.substring(0,prefixEnd);
  }
    
  /**
   * updatePrefixMap - splits the name into prefix and trailing index and updates the Map containing the prefixes and their highest index values.
   * 
   * @param name
   */
  private void updatePrefixMap(String name) {
    String name2use = caseInsensitive ? name.toUpperCase() : name;
    int prefixEnd = getPrefixIndex(name2use);
    String prefix = name2use.substring(0, prefixEnd);
    Long index;

    // A name with no trailing digits counts as index 0, so its first duplicate receives index 1,
    // for example ORDER then ORDER1.
    if (prefixEnd == name2use.length()) {
      index = Long.valueOf(0);
    } else {
      index = Long.parseLong(name2use.substring(prefixEnd));
    }

    if (!prefixToHighestIndexMap.containsKey(prefix)) {
      prefixToHighestIndexMap.put(prefix, Long.valueOf(0));
    }
    
    // found a higher index, update the map
    Long highest = prefixToHighestIndexMap.get(prefix);
    if (index.compareTo(highest) >0) {
      prefixToHighestIndexMap.put(prefix, index);
    }
  }
  
  /**
   * setMaximumNameLength - allows user to set maximum char length of names for imports using this unique name generation, default is 128
   * 
   * @param length
   */
  public void setMaximumNameLength(int length) {
    maxLength = length;
  }
  
  public int getMaximumNameLength() {
    return maxLength;
  }

  protected String getDefaultName() {
    return RENAMED_OBJECT;
  }
  
}
