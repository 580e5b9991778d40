/*
 * Inclusive-or-not range bounds bound from request parameters, defaulting to 0.
 */
package de.ralvanex.model;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class QubitRange {

  private int min;
  private int max;
}
