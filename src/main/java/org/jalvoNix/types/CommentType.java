/*
 * An Indicia record that adds a target id and an editable comment string.
 */
package org.jalvoNix.types;

public interface CommentType extends IndiciaType {

  int getTargetId();

  void setTargetId(int targetId);

  String getComment();

  void setComment(String comment);

}
