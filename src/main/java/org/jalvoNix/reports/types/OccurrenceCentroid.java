/*
 * Mutable holder pairing a start date with a centroid kept as an uninterpreted string; nothing is
 * parsed or checked, and a null field prints as "null", e.g. OccurrenceCentroid [startDate=null,
 * centroid=null].
 */
package org.jalvoNix.reports.types;

import java.time.LocalDate;

public class OccurrenceCentroid {

  private LocalDate startDate;

  private String centroid;

  public OccurrenceCentroid(LocalDate startDate, String centroid) {
    this.startDate = startDate;
    this.centroid = centroid;
  }

  public LocalDate getStartDate() {
    return startDate;
  }

  public void setStartDate(LocalDate startDate) {
    this.startDate = startDate;
  }

  public String getCentroid() {
    return centroid;
  }

  public void setCentroid(String centroid) {
    this.centroid = centroid;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("OccurrenceCentroid [startDate=");
    builder.append(startDate);
    builder.append(", centroid=");
    builder.append(centroid);
    builder.append("]");
    return builder.toString();
  }
}
