/*
 * Mutable bean holding a survey's ids, title and description, creation and update stamps, two
 * stored counts and a set of additional attributes. It enforces no invariants: each field has a
 * plain getter and setter, unset int fields read as 0 and unset reference fields as null. toString
 * always prints the int fields and leaves out each reference field that is null.
 */
package org.jalvoNix.reports.types;

import java.time.LocalDateTime;
import java.util.Set;

import org.jalvoNix.types.AdditionalAttribute;

public class ReportSurvey {

  private int id;

  /**
   * A plain int, so a survey with no parent set reads as 0, and nothing here tells that apart from
   * a real id 0.
   */
  private int parentId;

  private String title;

  private String description;

  private int ownerId;

  private int websiteId;

  private LocalDateTime createdOn;

  private int createdById;

  private LocalDateTime updatedOn;

  private int updatedOnId;

  /**
   * This count and numberOfChildSurveys are only what the caller stored; nothing here derives them
   * from samples or child surveys.
   */
  private int numberOfSamples;

  private int numberOfChildSurveys;

  /**
   * Held by reference: the setter stores the caller's set and the getter hands that same set back,
   * so changes made through either are seen by both.
   */
  private Set<AdditionalAttribute> additionSurveyAttributes;

  public int getCreatedById() {
    return createdById;
  }

  public LocalDateTime getCreatedOn() {
    return createdOn;
  }

  public String getDescription() {
    return description;
  }

  public int getId() {
    return id;
  }

  public int getNumberOfSamples() {
    return numberOfSamples;
  }

  public int getOwnerId() {
    return ownerId;
  }

  public int getParentId() {
    return parentId;
  }

  public String getTitle() {
    return title;
  }

  public LocalDateTime getUpdatedOn() {
    return updatedOn;
  }

  public int getUpdatedOnId() {
    return updatedOnId;
  }

  public int getWebsiteId() {
    return websiteId;
  }

  public void setCreatedById(int createdById) {
    this.createdById = createdById;
  }

  public void setCreatedOn(LocalDateTime createdOn) {
    this.createdOn = createdOn;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setNumberOfSamples(int numberOfSamples) {
    this.numberOfSamples = numberOfSamples;
  }

  public void setOwnerId(int ownerId) {
    this.ownerId = ownerId;
  }

  public void setParentId(int parentId) {
    this.parentId = parentId;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setUpdatedOn(LocalDateTime updatedOn) {
    this.updatedOn = updatedOn;
  }

  public void setUpdatedOnId(int updatedOnId) {
    this.updatedOnId = updatedOnId;
  }

  public void setWebsiteId(int websiteId) {
    this.websiteId = websiteId;
  }

  public int getNumberOfChildSurveys() {
    return numberOfChildSurveys;
  }

  public void setNumberOfChildSurveys(int numberOfChildSurveys) {
    this.numberOfChildSurveys = numberOfChildSurveys;
  }

  public Set<AdditionalAttribute> getAdditionSurveyAttributes() {
    return additionSurveyAttributes;
  }

  public void setAdditionSurveyAttributes(Set<AdditionalAttribute> additionSurveyAttributes) {
    this.additionSurveyAttributes = additionSurveyAttributes;
  }

  @Override
  public String toString() {
    // Each null reference field is skipped with its label and trailing separator, so a survey with
    // only id 5 set prints ReportSurvey [id=5, parentId=0, ownerId=0, websiteId=0, createdById=0,
    // updatedOnId=0, numberOfSamples=0, numberOfChildSurveys=0, ].
    StringBuilder builder = new StringBuilder();
    builder.append("ReportSurvey [id=");
    builder.append(id);
    builder.append(", parentId=");
    builder.append(parentId);
    builder.append(", ");
    if (title != null) {
      builder.append("title=");
      builder.append(title);
      builder.append(", ");
    }
    if (description != null) {
      builder.append("description=");
      builder.append(description);
      builder.append(", ");
    }
    builder.append("ownerId=");
    builder.append(ownerId);
    builder.append(", websiteId=");
    builder.append(websiteId);
    builder.append(", ");
    if (createdOn != null) {
      builder.append("createdOn=");
      builder.append(createdOn);
      builder.append(", ");
    }
    builder.append("createdById=");
    builder.append(createdById);
    builder.append(", ");
    if (updatedOn != null) {
      builder.append("updatedOn=");
      builder.append(updatedOn);
      builder.append(", ");
    }
    builder.append("updatedOnId=");
    builder.append(updatedOnId);
    builder.append(", numberOfSamples=");
    builder.append(numberOfSamples);
    builder.append(", numberOfChildSurveys=");
    builder.append(numberOfChildSurveys);
    builder.append(", ");
    if (additionSurveyAttributes != null) {
      builder.append("additionSurveyAttributes=");
      // The set's own toString supplies this text, so its element order follows the set's
      // iteration order.
      builder.append(additionSurveyAttributes);
    }
    builder.append("]");
    return builder.toString();
  }

}
