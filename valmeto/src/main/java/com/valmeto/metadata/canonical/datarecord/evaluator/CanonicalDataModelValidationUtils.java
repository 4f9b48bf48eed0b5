/*
 * Works out which attribute-level write access kinds a structural feature of a canonical data
 * object may take, based on the entity-level write access. readOnly is offered for each entity
 * kind listed here, and insertOnly is added for the insertOnly, insertDelete, insertUpdate and
 * fullWrite kinds. insertUpdate is added only for insertUpdate and fullWrite entities, and only
 * when the feature does not start a key path.
 */
package com.valmeto.metadata.canonical.datarecord.evaluator;

import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.canonical.datarecord.DataObjectElement;
import com.valmeto.metadata.canonical.datarecord.DataObjectKey;
import com.valmeto.metadata.canonical.datarecord.EntityAttributeWriteAccessKind;
import com.valmeto.metadata.canonical.datarecord.EntityWriteAccessKind;
import com.valmeto.metadata.canonical.datarecord.FeaturePath;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;

import java.util.ArrayList;
import java.util.List;

public class CanonicalDataModelValidationUtils {

    public static List<EntityAttributeWriteAccessKind> getAvailableWriteAccess(final CanonicalDataObject dataObject,
                                                                               final StructuralFeature feature) {
        final EntityWriteAccessKind entityKind = dataObject.getDataObject().getWriteAccess();
        // A capacity of 3 covers the most entries any branch adds.
        final List<EntityAttributeWriteAccessKind> list = new ArrayList<EntityAttributeWriteAccessKind>(3);
        // An entity kind not listed below, including null, falls through every branch and yields
        // an empty list.
        if (entityKind == EntityWriteAccessKind.readOnly) {
            list.add(EntityAttributeWriteAccessKind.readOnly);
        } else if (entityKind == EntityWriteAccessKind.updateOnly) {
            list.add(EntityAttributeWriteAccessKind.readOnly);
        } else if (entityKind == EntityWriteAccessKind.insertOnly) {
            list.add(EntityAttributeWriteAccessKind.readOnly);
            list.add(EntityAttributeWriteAccessKind.insertOnly);
        } else if (entityKind == EntityWriteAccessKind.insertDelete) {
            list.add(EntityAttributeWriteAccessKind.readOnly);
            list.add(EntityAttributeWriteAccessKind.insertOnly);
        } else if (entityKind == EntityWriteAccessKind.insertUpdate) {
            list.add(EntityAttributeWriteAccessKind.readOnly);
            list.add(EntityAttributeWriteAccessKind.insertOnly);
            // Key features cannot be updated. For example, on an insertUpdate entity a key feature
            // gets [readOnly, insertOnly] and any other feature gets [readOnly, insertOnly,
            // insertUpdate].
            if (!isPartOfKey(dataObject, feature)) {
                list.add(EntityAttributeWriteAccessKind.insertUpdate);
            }
        } else if (entityKind == EntityWriteAccessKind.fullWrite) {
            list.add(EntityAttributeWriteAccessKind.readOnly);
            list.add(EntityAttributeWriteAccessKind.insertOnly);
            if (!isPartOfKey(dataObject, feature)) {
                list.add(EntityAttributeWriteAccessKind.insertUpdate);
            }
        }
        return list;
    }

    private static boolean isPartOfKey(final CanonicalDataObject dataObject, final StructuralFeature feature) {
        final DataObjectElement element = dataObject.getDataObject();
        if (element.hasKeys()) {
            final List<DataObjectKey> keys = element.getKeys();
            for (int i = 0; i < keys.size(); i++) {
                final DataObjectKey key = keys.get(i);
                if (key.hasFeaturePath()) {
                    final List<FeaturePath> path = key.getFeaturePath();
                    for (int j = 0; j < path.size(); j++) {
                        // Features are compared by identity, and only the first feature of each
                        // path counts, so a feature that appears deeper in a key path is not
                        // treated as part of the key; paths without features are skipped.
                        if (path.get(j).hasFeatures() && path.get(j).getFeatures().get(0) == feature) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    private CanonicalDataModelValidationUtils() {

    }

}
