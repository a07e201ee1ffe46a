/*
 * Immutable value joining a TaxaTaxonList with a boolean flag and a last-occurrence date, all
 * fixed by the constructor without checks, so either reference may be null.
 */
package org.jalvoNix.reports.types;

import java.time.LocalDate;

import org.jalvoNix.types.TaxaTaxonList;

public class SpeciesListEntry {

  private final TaxaTaxonList taxaTaxonList;
  private final boolean completeIn;
  private final LocalDate lastOccurrenceDate;

  public SpeciesListEntry(TaxaTaxonList taxaTaxonList, boolean completeIn, LocalDate lastOccurrenceDate) {
    this.taxaTaxonList = taxaTaxonList;
    this.completeIn = completeIn;
    this.lastOccurrenceDate = lastOccurrenceDate;
  }

  public TaxaTaxonList getTaxaTaxonList() {
    return taxaTaxonList;
  }

  public boolean isCompleteIn() {
    return completeIn;
  }

  public LocalDate getLastOccurrenceDate() {
    return lastOccurrenceDate;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("SpeciesListEntry@");
    // The identity hash tags the instance because equals and hashCode are not overridden; two
    // entries with equal fields still print different prefixes, such as SpeciesListEntry@12345 and
    // SpeciesListEntry@67890.
    builder.append(System.identityHashCode(this));
    builder.append(" [taxaTaxonList=");
    builder.append(taxaTaxonList);
    builder.append(", completeIn=");
    builder.append(completeIn);
    builder.append(", lastOccurrenceDate=");
    builder.append(lastOccurrenceDate);
    builder.append("]");
    return builder.toString();
  }
  
}
