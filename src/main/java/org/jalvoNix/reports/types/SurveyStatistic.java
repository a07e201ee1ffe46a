/*
 * Immutable per-survey summary of sample, occurrence and distinct-taxon counts, earliest and
 * latest sample dates, an update stamp, and three further sample counts labelled free, embargo and
 * restricted. The constructor sets all ten fields once and checks nothing, such as whether the
 * three labelled counts add up to sampleCount or whether earliest precedes latest. equals and
 * hashCode compare every field, so instances work by value as set members or map keys, while
 * toString adds an identity tag and skips null dates.
 */
package org.jalvoNix.reports.types;

import java.time.LocalDate;
import java.time.LocalDateTime;

public class SurveyStatistic {

  private final int surveyId;
  private final int sampleCount;
  private final int occurrenceCount;
  private final int distinctTaxa;
  private final LocalDate earliestSample;
  private final LocalDate latestSample;
  private final LocalDateTime updatedOn;
  private final int freeSampleCount;
  private final int embargoSampleCount;
  private final int restrictedSampleCount;

  /**
   * Arguments are positional and mostly int, so swapping two counts compiles and runs without
   * complaint; callers must keep this exact order.
   */
  public SurveyStatistic(int surveyId, int sampleCount, int occurrenceCount, int distinctTaxa,
      LocalDate earliestSample, LocalDate latestSample, LocalDateTime updatedOn, int freeSampleCount, int embargoSampleCount,
      int restrictedSampleCount) {
    this.surveyId = surveyId;
    this.sampleCount = sampleCount;
    this.occurrenceCount = occurrenceCount;
    this.distinctTaxa = distinctTaxa;
    this.earliestSample = earliestSample;
    this.latestSample = latestSample;
    this.updatedOn = updatedOn;
    this.freeSampleCount = freeSampleCount;
    this.embargoSampleCount = embargoSampleCount;
    this.restrictedSampleCount = restrictedSampleCount;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("SurveyStatistic@");
    // This tag differs between instances even when equals reports them equal, so comparing
    // toString output does not test equality.
    builder.append(System.identityHashCode(this));
    builder.append(" [surveyId=");
    builder.append(surveyId);
    builder.append(", sampleCount=");
    builder.append(sampleCount);
    builder.append(", occurrenceCount=");
    builder.append(occurrenceCount);
    builder.append(", distinctTaxa=");
    builder.append(distinctTaxa);
    // Null dates are dropped along with their separators, so with all three null the text runs
    // straight from the distinctTaxa value to freeSampleCount=.
    builder.append(", ");
    if (earliestSample != null) {
      builder.append("earliestSample=");
      builder.append(earliestSample);
      builder.append(", ");
    }
    if (latestSample != null) {
      builder.append("latestSample=");
      builder.append(latestSample);
      builder.append(", ");
    }
    if (updatedOn != null) {
      builder.append("updatedOn=");
      builder.append(updatedOn);
      builder.append(", ");
    }
    builder.append("freeSampleCount=");
    builder.append(freeSampleCount);
    builder.append(", embargoSampleCount=");
    builder.append(embargoSampleCount);
    builder.append(", restrictedSampleCount=");
    builder.append(restrictedSampleCount);
    builder.append("]");
    return builder.toString();
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same alphabetical order equals checks them, each step being result =
    // 31 * result + field, with a null date adding 0; distinctTaxa 2 gives 31 * 1 + 2 = 33 before
    // the next field. Overflow wraps, as Java int arithmetic defines.
    final int prime = 31;
    int result = 1;
    result = prime * result + distinctTaxa;
    result = prime * result + ((earliestSample == null) ? 0 : earliestSample.hashCode());
    result = prime * result + embargoSampleCount;
    result = prime * result + freeSampleCount;
    result = prime * result + ((latestSample == null) ? 0 : latestSample.hashCode());
    result = prime * result + occurrenceCount;
    result = prime * result + restrictedSampleCount;
    result = prime * result + sampleCount;
    result = prime * result + surveyId;
    result = prime * result + ((updatedOn == null) ? 0 : updatedOn.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // Comparing exact classes instead of using instanceof means a subclass instance never equals a
    // SurveyStatistic, which keeps equals symmetric.
    if (getClass() != obj.getClass())
      return false;
    SurveyStatistic other = (SurveyStatistic) obj;
    if (distinctTaxa != other.distinctTaxa)
      return false;
    // Two null dates count as equal, while a null against a non-null date does not; the same
    // pattern repeats for latestSample and updatedOn.
    if (earliestSample == null) {
      if (other.earliestSample != null)
        return false;
    } else if (!earliestSample.equals(other.earliestSample))
      return false;
    if (embargoSampleCount != other.embargoSampleCount)
      return false;
    if (freeSampleCount != other.freeSampleCount)
      return false;
    if (latestSample == null) {
      if (other.latestSample != null)
        return false;
    } else if (!latestSample.equals(other.latestSample))
      return false;
    if (occurrenceCount != other.occurrenceCount)
      return false;
    if (restrictedSampleCount != other.restrictedSampleCount)
      return false;
    if (sampleCount != other.sampleCount)
      return false;
    if (surveyId != other.surveyId)
      return false;
    if (updatedOn == null) {
      if (other.updatedOn != null)
        return false;
    } else if (!updatedOn.equals(other.updatedOn))
      return false;
    return true;
  }

  public int getSurveyId() {
    return surveyId;
  }

  public int getSampleCount() {
    return sampleCount;
  }

  public int getOccurrenceCount() {
    return occurrenceCount;
  }

  public int getDistinctTaxa() {
    return distinctTaxa;
  }

  public LocalDate getEarliestSample() {
    return earliestSample;
  }

  public LocalDate getLatestSample() {
    return latestSample;
  }

  public LocalDateTime getUpdatedOn() {
    return updatedOn;
  }

  public int getFreeSampleCount() {
    return freeSampleCount;
  }

  public int getEmbargoSampleCount() {
    return embargoSampleCount;
  }

  public int getRestrictedSampleCount() {
    return restrictedSampleCount;
  }

}
