package com.valmeto.powercenter.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.powercenter.PowercenterIFactory;
import com.valmeto.powercenter.PowercenterIPackage;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds the metamodel of the "powercenter" package: 31 classes with ids 0 to 30 and 16
 * enumerations with ids 31 to 46, all from one id sequence. It is built in two steps,
 * createPackageContents and then initializePackageContents, and each step runs at most once per
 * instance.
 */
public final class PowercenterIPackageImpl
    extends IPackageImpl
    implements PowercenterIPackage {
    
    /**
     * The logger is named after IPackageImpl rather than this class, so the FINE trace of both
     * steps is switched on through the base class's logger name.
     */
    private static final Logger LOGGER =
        Logger.getLogger(IPackageImpl.class.getName());
    
    // Owned Classes
    private IClass aTExprMacroIClass = null;
    /**
     * Each field stays null until createPackageContents assigns it. The fields are declared in a
     * different order from their ids.
     */
    private IClass aTMacroArgumentIClass = null;
    private IClass aTObjectIClass = null;
    private IClass aTRepConnectionIClass = null;
    private IClass aTRepositObjectIClass = null;
    private IClass aTEvalObjectIClass = null;
    private IClass aTExtensibleObjectIClass = null;
    private IClass aTTableFieldIClass = null;
    private IClass aTTableGroupIClass = null;
    private IClass aTWidgetFieldAttrIClass = null;
    private IClass aTWidgetFieldAttrDefIClass = null;
    private IClass aTWidgetFieldDepIClass = null;
    private IClass aTTableFieldAttrIClass = null;
    private IClass aTWidgetDependencyIClass = null;
    private IClass aTWidgetInstanceIClass = null;
    private IClass aTDataSrcQualInstanceIClass = null;
    private IClass aTJoinerInstanceIClass = null;
    private IClass aTLoaderMappingIClass = null;
    private IClass aTRepTableIClass = null;
    private IClass aTRepSourceTargetIClass = null;
    private IClass aTRepWidgetIClass = null;
    private IClass aTMappletWidgetIClass = null;
    private IClass aTRepSourceIClass = null;
    private IClass aTRepDBDIClass = null;
    private IClass aTSourceFieldIClass = null;
    private IClass aTWidgetFieldIClass = null;
    private IClass aTSourceFieldAttrIClass = null;
    private IClass aTTargetFieldAttrIClass = null;
    private IClass aTRepMultivaluedAttrIClass = null;
    private IClass aTRepObjectAttrIClass = null;
    private IClass aTRepObjectTypeIClass = null;
    
    // Owned Enums
    private IEnumeration aOPBCTypesIEnumeration = null;
    /**
     * Only the enumeration objects are created, under ids 31 to 46. No literals are added to them
     * in this class.
     */
    private IEnumeration aPMAttrDataTypeIEnumeration = null;
    private IEnumeration aPMAttrTypeIEnumeration = null;
    private IEnumeration aPMDBNativeTypeIEnumeration = null;
    private IEnumeration aPMDataTypeIEnumeration = null;
    private IEnumeration aPMExpressionTypeIEnumeration = null;
    private IEnumeration aPMObjectTypeIEnumeration = null;
    private IEnumeration aPMPortTypeIEnumeration = null;
    private IEnumeration aPMSrcSubTypeIEnumeration = null;
    private IEnumeration aTDSQDefinesIEnumeration = null;
    private IEnumeration aTExprDefinesIEnumeration = null;
    private IEnumeration aTFilterDefinesIEnumeration = null;
    private IEnumeration aTGroupByDefinesIEnumeration = null;
    private IEnumeration aTJoinerDefinesIEnumeration = null;
    private IEnumeration aTLookupDefinesIEnumeration = null;
    private IEnumeration aTRepDBTypeIEnumeration = null;
    
    /**
     * Set before any element is built, so an exception partway through leaves a partly filled
     * package that later calls will not rebuild. The check and the set are not synchronized, so
     * concurrent first calls can both get past the check.
     */
    private boolean isCreated = false;
    
    /**
     * Creates the instances of each class and enum in the package.
     */
    public void createPackageContents() {
        
        LOGGER
            .log(
                Level.FINE,
                "Initialization of com.valmeto.powercenter.PowercenterIPackage: enter 'createPackageContents()'");
        if (isCreated) {
            LOGGER.log(Level.FINE,
                "Initialization of com.valmeto.powercenter.PowercenterIPackage: already created");
            return;
        }
        isCreated = true;
        // Class ids run from 0 to 30 in this call order, not in field order. Each createIProperty
        // call uses the class created just before it.
        aTExprMacroIClass = createIClass(0);
        createIProperty(aTExprMacroIClass, 0);
        createIProperty(aTExprMacroIClass, 1);
        createIProperty(aTExprMacroIClass, 2);
        createIProperty(aTExprMacroIClass, 3);
        createIProperty(aTExprMacroIClass, 4);
        createIProperty(aTExprMacroIClass, 5);
        createIProperty(aTExprMacroIClass, 6);
        createIProperty(aTExprMacroIClass, 7);
        aTMacroArgumentIClass = createIClass(1);
        createIProperty(aTMacroArgumentIClass, 0);
        createIProperty(aTMacroArgumentIClass, 1);
        createIProperty(aTMacroArgumentIClass, 2);
        createIProperty(aTMacroArgumentIClass, 3);
        createIProperty(aTMacroArgumentIClass, 4);
        // TObject gets no properties of its own. It is the root that TRepositObject extends.
        aTObjectIClass = createIClass(2);
        aTRepConnectionIClass = createIClass(3);
        createIProperty(aTRepConnectionIClass, 0);
        createIProperty(aTRepConnectionIClass, 1);
        createIProperty(aTRepConnectionIClass, 2);
        createIProperty(aTRepConnectionIClass, 3);
        createIProperty(aTRepConnectionIClass, 4);
        createIProperty(aTRepConnectionIClass, 5);
        createIProperty(aTRepConnectionIClass, 6);
        createIProperty(aTRepConnectionIClass, 7);
        createIProperty(aTRepConnectionIClass, 8);
        aTWidgetFieldAttrIClass = createIClass(4);
        createIProperty(aTWidgetFieldAttrIClass, 0);
        createIProperty(aTWidgetFieldAttrIClass, 1);
        createIProperty(aTWidgetFieldAttrIClass, 2);
        createIProperty(aTWidgetFieldAttrIClass, 3);
        createIProperty(aTWidgetFieldAttrIClass, 4);
        createIProperty(aTWidgetFieldAttrIClass, 5);
        createIProperty(aTWidgetFieldAttrIClass, 6);
        aTWidgetFieldAttrDefIClass = createIClass(5);
        aTWidgetFieldDepIClass = createIClass(6);
        createIProperty(aTWidgetFieldDepIClass, 0);
        createIProperty(aTWidgetFieldDepIClass, 1);
        aTRepositObjectIClass = createIClass(7);
        createIProperty(aTRepositObjectIClass, 0);
        // The numbering starts at 1 because TRepositObject, the supertype set in
        // addSuperTypesToClasses, owns index 0. Every direct subtype of TRepositObject below
        // starts at 1 for the same reason. Adding a property to a supertype therefore means
        // renumbering its subtypes here.
        aTEvalObjectIClass = createIClass(8);
        createIProperty(aTEvalObjectIClass, 1);
        createIProperty(aTEvalObjectIClass, 2);
        createIProperty(aTEvalObjectIClass, 3);
        createIProperty(aTEvalObjectIClass, 4);
        createIProperty(aTEvalObjectIClass, 5);
        createIProperty(aTEvalObjectIClass, 6);
        createIProperty(aTEvalObjectIClass, 7);
        createIProperty(aTEvalObjectIClass, 8);
        aTExtensibleObjectIClass = createIClass(9);
        aTRepDBDIClass = createIClass(10);
        createIProperty(aTRepDBDIClass, 1);
        createIProperty(aTRepDBDIClass, 2);
        createIProperty(aTRepDBDIClass, 3);
        createIProperty(aTRepDBDIClass, 4);
        aTRepMultivaluedAttrIClass = createIClass(11);
        createIProperty(aTRepMultivaluedAttrIClass, 1);
        createIProperty(aTRepMultivaluedAttrIClass, 2);
        aTRepObjectAttrIClass = createIClass(12);
        createIProperty(aTRepObjectAttrIClass, 1);
        createIProperty(aTRepObjectAttrIClass, 2);
        createIProperty(aTRepObjectAttrIClass, 3);
        createIProperty(aTRepObjectAttrIClass, 4);
        createIProperty(aTRepObjectAttrIClass, 5);
        createIProperty(aTRepObjectAttrIClass, 6);
        createIProperty(aTRepObjectAttrIClass, 7);
        createIProperty(aTRepObjectAttrIClass, 8);
        aTRepObjectTypeIClass = createIClass(13);
        createIProperty(aTRepObjectTypeIClass, 1);
        createIProperty(aTRepObjectTypeIClass, 2);
        createIProperty(aTRepObjectTypeIClass, 3);
        aTTableFieldIClass = createIClass(14);
        createIProperty(aTTableFieldIClass, 1);
        createIProperty(aTTableFieldIClass, 2);
        createIProperty(aTTableFieldIClass, 3);
        createIProperty(aTTableFieldIClass, 4);
        createIProperty(aTTableFieldIClass, 5);
        createIProperty(aTTableFieldIClass, 6);
        createIProperty(aTTableFieldIClass, 7);
        createIProperty(aTTableFieldIClass, 8);
        createIProperty(aTTableFieldIClass, 9);
        createIProperty(aTTableFieldIClass, 10);
        createIProperty(aTTableFieldIClass, 11);
        createIProperty(aTTableFieldIClass, 12);
        createIProperty(aTTableFieldIClass, 13);
        createIProperty(aTTableFieldIClass, 14);
        createIProperty(aTTableFieldIClass, 15);
        createIProperty(aTTableFieldIClass, 16);
        createIProperty(aTTableFieldIClass, 17);
        createIProperty(aTTableFieldIClass, 18);
        createIProperty(aTTableFieldIClass, 19);
        aTTableFieldAttrIClass = createIClass(15);
        createIProperty(aTTableFieldAttrIClass, 1);
        createIProperty(aTTableFieldAttrIClass, 2);
        createIProperty(aTTableFieldAttrIClass, 3);
        createIProperty(aTTableFieldAttrIClass, 4);
        createIProperty(aTTableFieldAttrIClass, 5);
        createIProperty(aTTableFieldAttrIClass, 6);
        createIProperty(aTTableFieldAttrIClass, 7);
        aTTableGroupIClass = createIClass(16);
        createIProperty(aTTableGroupIClass, 1);
        createIProperty(aTTableGroupIClass, 2);
        createIProperty(aTTableGroupIClass, 3);
        createIProperty(aTTableGroupIClass, 4);
        createIProperty(aTTableGroupIClass, 5);
        aTWidgetDependencyIClass = createIClass(17);
        createIProperty(aTWidgetDependencyIClass, 1);
        createIProperty(aTWidgetDependencyIClass, 2);
        createIProperty(aTWidgetDependencyIClass, 3);
        createIProperty(aTWidgetDependencyIClass, 4);
        createIProperty(aTWidgetDependencyIClass, 5);
        createIProperty(aTWidgetDependencyIClass, 6);
        aTWidgetInstanceIClass = createIClass(18);
        createIProperty(aTWidgetInstanceIClass, 1);
        createIProperty(aTWidgetInstanceIClass, 2);
        createIProperty(aTWidgetInstanceIClass, 3);
        createIProperty(aTWidgetInstanceIClass, 4);
        createIProperty(aTWidgetInstanceIClass, 5);
        createIProperty(aTWidgetInstanceIClass, 6);
        aTDataSrcQualInstanceIClass = createIClass(19);
        // TWidgetInstance holds 1 to 6 after TRepositObject's 0, so both of its subtypes start at
        // 7. TJoinerInstance adds a second property at 8.
        createIProperty(aTDataSrcQualInstanceIClass, 7);
        aTJoinerInstanceIClass = createIClass(20);
        createIProperty(aTJoinerInstanceIClass, 7);
        createIProperty(aTJoinerInstanceIClass, 8);
        aTLoaderMappingIClass = createIClass(21);
        createIProperty(aTLoaderMappingIClass, 1);
        createIProperty(aTLoaderMappingIClass, 2);
        createIProperty(aTLoaderMappingIClass, 3);
        createIProperty(aTLoaderMappingIClass, 4);
        createIProperty(aTLoaderMappingIClass, 5);
        createIProperty(aTLoaderMappingIClass, 6);
        aTRepTableIClass = createIClass(22);
        // TRepTable starts at 1 because its supertype, TExtensibleObject, adds no properties of
        // its own.
        createIProperty(aTRepTableIClass, 1);
        createIProperty(aTRepTableIClass, 2);
        createIProperty(aTRepTableIClass, 3);
        createIProperty(aTRepTableIClass, 4);
        createIProperty(aTRepTableIClass, 5);
        createIProperty(aTRepTableIClass, 6);
        createIProperty(aTRepTableIClass, 7);
        createIProperty(aTRepTableIClass, 8);
        createIProperty(aTRepTableIClass, 9);
        createIProperty(aTRepTableIClass, 10);
        aTSourceFieldIClass = createIClass(23);
        // Starts at 20 because its supertype TTableField holds 1 to 19 and TRepositObject holds 0.
        // TWidgetField below follows the same rule.
        createIProperty(aTSourceFieldIClass, 20);
        createIProperty(aTSourceFieldIClass, 21);
        createIProperty(aTSourceFieldIClass, 22);
        createIProperty(aTSourceFieldIClass, 23);
        createIProperty(aTSourceFieldIClass, 24);
        createIProperty(aTSourceFieldIClass, 25);
        createIProperty(aTSourceFieldIClass, 26);
        aTSourceFieldAttrIClass = createIClass(24);
        aTTargetFieldAttrIClass = createIClass(25);
        aTWidgetFieldIClass = createIClass(26);
        createIProperty(aTWidgetFieldIClass, 20);
        createIProperty(aTWidgetFieldIClass, 21);
        createIProperty(aTWidgetFieldIClass, 22);
        aTRepSourceTargetIClass = createIClass(27);
        aTRepWidgetIClass = createIClass(28);
        // TRepWidget and TRepSource both start at 11, because TRepTable holds 1 to 10 and
        // TRepSourceTarget adds none. TMappletWidget, under TRepWidget, continues at 14.
        createIProperty(aTRepWidgetIClass, 11);
        createIProperty(aTRepWidgetIClass, 12);
        createIProperty(aTRepWidgetIClass, 13);
        aTMappletWidgetIClass = createIClass(29);
        createIProperty(aTMappletWidgetIClass, 14);
        aTRepSourceIClass = createIClass(30);
        createIProperty(aTRepSourceIClass, 11);
        createIProperty(aTRepSourceIClass, 12);
        // Enumeration ids continue the class sequence, so the first one is 31.
        aOPBCTypesIEnumeration = createIEnumeration(31);
        aPMAttrDataTypeIEnumeration = createIEnumeration(32);
        aPMAttrTypeIEnumeration = createIEnumeration(33);
        aPMDBNativeTypeIEnumeration = createIEnumeration(34);
        aPMDataTypeIEnumeration = createIEnumeration(35);
        aPMExpressionTypeIEnumeration = createIEnumeration(36);
        aPMObjectTypeIEnumeration = createIEnumeration(37);
        aPMPortTypeIEnumeration = createIEnumeration(38);
        aPMSrcSubTypeIEnumeration = createIEnumeration(39);
        aTDSQDefinesIEnumeration = createIEnumeration(40);
        aTExprDefinesIEnumeration = createIEnumeration(41);
        aTFilterDefinesIEnumeration = createIEnumeration(42);
        aTGroupByDefinesIEnumeration = createIEnumeration(43);
        aTJoinerDefinesIEnumeration = createIEnumeration(44);
        aTLookupDefinesIEnumeration = createIEnumeration(45);
        aTRepDBTypeIEnumeration = createIEnumeration(46);
        LOGGER
            .log(
                Level.FINE,
                "Initialization of com.valmeto.powercenter.PowercenterIPackage: exit 'createPackageContents()'");
    }
    /**
     * Separate from isCreated, so each step is guarded on its own. This method does not call
     * createPackageContents.
     */
    private boolean isInitialized = false;
    
    /**
     * Complete the initialization of the package and its meta model. This
     * method is guarded to have no effect on any invocation but its first.
     */
    public void initializePackageContents() {
        
        LOGGER
            .log(
                Level.FINE,
                "Initialization of com.valmeto.powercenter.PowercenterIPackage: enter 'initializePackageContents()'");
        if (isInitialized) {
            LOGGER
                .log(
                    Level.FINE,
                    "Initialization of com.valmeto.powercenter.PowercenterIPackage: already initialized");
            return;
        }
        // Set before the work, so a failure below is not retried by a later call.
        isInitialized = true;
        setName("powercenter");
        setNsPrefix("com.valmeto");
        setComment("");
        // Runs after setName and setNsPrefix because the identity is taken from
        // getQualifiedName().
        iSetIdentity(getQualifiedName());
        // Requires createPackageContents to have run. If the class fields are still null, the
        // asserts fail when assertions are enabled; otherwise setSuperClass is called on null and
        // throws NullPointerException.
        addSuperTypesToClasses();
        initClasses();
        initEnums();
        setFactory(PowercenterIFactory.I_INSTANCE);
        initAnnotationTargets();
        initAnnotationsForAllElements();
        LOGGER
            .log(
                Level.FINE,
                "Initialization of com.valmeto.powercenter.PowercenterIPackage: exit 'initializePackageContents()'");
    }
    
    /**
     * Gives each class a single superclass. The tree is TObject > TRepositObject, which has the
     * subtypes TEvalObject, TExtensibleObject, TRepDBD, TRepMultivaluedAttr, TRepObjectAttr,
     * TRepObjectType, TTableField, TTableFieldAttr, TTableGroup, TWidgetDependency and
     * TWidgetInstance. The classes with ids 0, 1, 3, 4, 5 and 6 get no superclass here, and
     * neither does TObject.
     */
    private void addSuperTypesToClasses() {
        
        // Each assert checks only when assertions are enabled. The cast runs either way and throws
        // ClassCastException if a created class is not an IClassInternal. Each supertype is
        // fetched through its getter, not its field.
        assert aTRepositObjectIClass instanceof IClassInternal;
        ((IClassInternal) (IClassInternal) aTRepositObjectIClass)
            .setSuperClass(getTObjectIClass());
        assert aTEvalObjectIClass instanceof IClassInternal;
        ((IClassInternal) (IClassInternal) aTEvalObjectIClass)
            .setSuperClass(getTRepositObjectIClass());
        assert aTExtensibleObjectIClass instanceof IClassInternal;
        ((IClassInternal) (IClassInternal) aTExtensibleObjectIClass)
            .setSuperClass(getTRepositObjectIClass());
        assert aTRepDBDIClass instanceof IClassInternal;
        ((IClassInternal) (IClassInternal) aTRepDBDIClass)
            .setSuperClass(getTRepositObjectIClass());
        assert aTRepMultivaluedAttrIClass instanceof IClassInternal;
        ((IClassInternal) (IClassInternal) aTRepMultivaluedAttrIClass)
            .setSuperClass(getTRepositObjectIClass());
        assert aTRepObjectAttrIClass instanceof IClassInternal;
        ((IClassInternal) (IClassInternal) aTRepObjectAttrIClass)
            .setSuperClass(getTRepositObjectIClass());
        assert aTRepObjectTypeIClass instanceof IClassInternal;
        ((IClassInternal) (IClassInternal) aTRepObjectTypeIClass)
            .setSuperClass(getTRepositObjectIClass());
        assert aTTableFieldIClass instanceof IClassInternal;
        ((IClassInternal) (IClassInternal) aTTableFieldIClass)
            .setSuperClass(getTRepositObjectIClass());
        assert aTTableFieldAttrIClass instanceof IClassInternal;
        ((IClassInternal) (IClassInternal) aTTableFieldAttrIClass)
            .setSuperClass(getTRepositObjectIClass());
        assert aTTableGroupIClass instanceof IClassInternal;
        ((IClassInternal) (IClassInternal) aTTableGroupIClass)
            .setSuperClass(getTRepositObjectIClass());
        assert aTWidgetDependencyIClass instanceof IClassInternal;
        ((IClassInternal) (IClassInternal) aTWidgetDependencyIClass)
            .setSuperClass(getTRepositObjectIClass());
        assert aTWidgetInstanceIClass instanceof IClassInternal;
        ((IClassInternal) (IClassInternal) aTWidgetInstanceIClass)
            .setSuperClass(getTRepositObjectIClass());
        // Both instance subtypes extend TWidgetInstance, which matches their property indices
        // starting at 7.
        assert aTDataSrcQualInstanceIClass instanceof IClassInternal;
        ((IClassInternal) (IClassInternal) aTDataSrcQualInstanceIClass)
            .setSuperClass(getTWidgetInstanceIClass());
        assert aTJoinerInstanceIClass instanceof IClassInternal;
        ((IClassInternal) (IClassInternal) aTJoinerInstanceIClass)
            .setSuperClass(getTWidgetInstanceIClass());
        // TLoaderMapping and TRepTable extend TExtensibleObject, so they sit two levels below
        // TRepositObject.
        assert aTLoaderMappingIClass instanceof IClassInternal;
        ((IClassInternal) (IClassInternal) aTLoaderMappingIClass)
            .setSuperClass(getTExtensibleObjectIClass());
        assert aTRepTableIClass instanceof IClassInternal;
        ((IClassInternal) (IClassInternal) aTRepTableIClass)
            .setSuperClass(getTExtensibleObjectIClass());
        // TSourceField and TWidgetField extend TTableField, which matches their property indices
        // starting at 20. TSourceFieldAttr and TTargetFieldAttr extend TTableFieldAttr and add no
        // properties.
        assert aTSourceFieldIClass instanceof IClassInternal;
        ((IClassInternal) (IClassInternal) aTSourceFieldIClass)
            .setSuperClass(getTTableFieldIClass());
        assert aTSourceFieldAttrIClass instanceof IClassInternal;
        ((IClassInternal) (IClassInternal) aTSourceFieldAttrIClass)
            .setSuperClass(getTTableFieldAttrIClass());
        assert aTTargetFieldAttrIClass instanceof IClassInternal;
        ((IClassInternal) (IClassInternal) aTTargetFieldAttrIClass)
            .setSuperClass(getTTableFieldAttrIClass());
        assert aTWidgetFieldIClass instanceof IClassInternal;
        ((IClassInternal) (IClassInternal) aTWidgetFieldIClass)
            .setSuperClass(getTTableFieldIClass());
        // TRepSourceTarget and TRepWidget extend TRepTable, so their indices continue after
        // TRepTable's 10.
        assert aTRepSourceTargetIClass instanceof IClassInternal;
        ((IClassInternal) (IClassInternal) aTRepSourceTargetIClass)
            .setSuperClass(getTRepTableIClass());
        assert aTRepWidgetIClass instanceof IClassInternal;
        ((IClassInternal) (IClassInternal) aTRepWidgetIClass)
            .setSuperClass(getTRepTableIClass());
        assert aTMappletWidgetIClass instanceof IClassInternal;
        ((IClassInternal) (IClassInternal) aTMappletWidgetIClass)
            .setSuperClass(getTRepWidgetIClass());
        // The chain here is TRepTable > TRepSourceTarget > TRepSource, which matches TRepSource's
        // indices starting at 11.
        assert aTRepSourceIClass instanceof IClassInternal;
        ((IClassInternal) (IClassInternal) aTRepSourceIClass)
            .setSuperClass(getTRepSourceTargetIClass());
    }
}
