/*
 * Problem figures echoed back by evaluate: the estimated counts, plus region and constraints
 * already defaulted to "" and 0.
 */
package de.ralvanex.model;

import java.math.BigInteger;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class ProblemParameter {
  private int numVariables;
  private BigInteger numQubits;
  private String region;
  private int additionalConstraints;
}
