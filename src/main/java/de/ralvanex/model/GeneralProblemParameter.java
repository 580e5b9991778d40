/*
 * Integer counts nested in GeneralData, which stay null rather than 0 when absent from the
 * request.
 */
package de.ralvanex.model;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@NoArgsConstructor
public class GeneralProblemParameter {
  private Integer nodes;
  private Integer objects;
  private Integer sumWeight;
  private Integer jobs;
  private Integer machines;
  private Integer lengthLongestJob;
}
