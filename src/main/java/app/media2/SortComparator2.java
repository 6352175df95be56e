/*
 * Comparator with three modes chosen by $type, each using the stored query string. Mode 0 orders
 * NamedItems so that names equal to the query come first. Mode 1 orders KTypes by their
 * classifier's name and reports classifiers it cannot name. Any other mode orders CatalogSeries so
 * that titles containing the query come first.
 */
package app.media2;

import app.catalog.CatalogSeries;
import app.support.Failures;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeParameter;
import kotlin.text.StringsKt;
import java.util.Comparator;
import java.util.Locale;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.comparisons.ComparisonsKt;
import app.media2.CoreUtils;

public final class SortComparator2 implements Comparator {
    public final String $query;
    public final int $type;

    public SortComparator2(String query, int type) {
        this.$type = type;
        this.$query = query;
    }

    @Override
    public final int compare(Object t2, Object t1) {
        switch (this.$type) {
            case 0: {
                String name = ((NamedItem) t2).name;
                String query = this.$query;
                // Each side's key is whether its name differs from the query. An exact match
                // therefore has key false and, under Boolean order, sorts ahead.
                return CoreUtils.compareNullable(!name.equals(query), !((NamedItem) t1).name.equals(query));
            }
            case 1: {
                KClassifier classifier = ((KType) t2).getClassifier();
                String query = this.$query;
                if (classifier != null) {
                    Class unknownType;
                    // The labeled block gives both operands one failure path: a classifier on
                    // either side that is neither a KClass nor a KTypeParameter breaks out to
                    // failWith with its class.
                    resolve: {
                        String name;
                        if (classifier instanceof KClass) {
                            // A KClass compares by its Java class name and a type parameter by its
                            // declared name, so mixed pairs are compared as those plain strings.
                            name = JvmClassMappingKt.getJavaClass((KClass) classifier).getName();
                        } else {
                            if (!(classifier instanceof KTypeParameter)) {
                                unknownType = classifier.getClass();
                                break resolve;
                            }
                            name = ((KTypeParameter) classifier).getName();
                        }
                        KClassifier otherClassifier = ((KType) t1).getClassifier();
                        if (otherClassifier == null) {
                            Failures.fail(query,
                                    "Upper bounds are always denotable. Upper bounds appear non-denotable for member: '");
                            // The query serves as the member name in the failure message, and 0 is
                            // returned if the failure call returns.
                            return 0;
                        }
                        String otherName;
                        if (otherClassifier instanceof KClass) {
                            otherName = JvmClassMappingKt.getJavaClass((KClass) otherClassifier).getName();
                            return CoreUtils.compareNullable(name, otherName);
                        }
                        if (otherClassifier instanceof KTypeParameter) {
                            otherName = ((KTypeParameter) otherClassifier).getName();
                            return CoreUtils.compareNullable(name, otherName);
                        }
                        unknownType = otherClassifier.getClass();
                    }
                    Failures.failWith(Reflection.getOrCreateKotlinClass(unknownType), "Unknown upper bound classifier: ");
                } else {
                    Failures.fail(query,
                            "Upper bounds are always denotable. Upper bounds appear non-denotable for member: '");
                }
                return 0;
            }
            default:
                CatalogSeries series = (CatalogSeries) t1;
                String lowerCase = series.title.toLowerCase(Locale.ROOT);

                String query = this.$query;
                // contains is case-sensitive and only the title is lowercased with Locale.ROOT, so
                // a query containing capitals matches no title.
                Boolean contains = StringsKt.contains((CharSequence) lowerCase, (CharSequence) query, false);
                String otherLowerCase = ((CatalogSeries) t2).title.toLowerCase(Locale.ROOT);

                // The operands are swapped relative to compare's parameters. When only t2 contains
                // the query, this is compareValues(false, true), which is negative, so t2 sorts
                // first.
                return ComparisonsKt.compareValues(contains, StringsKt.contains((CharSequence) otherLowerCase, (CharSequence) query, false));
        }
    }
}
