/*
 * Estimator output whose variable and qubit counts feed service filtering and the response; map
 * pairs each HSSolver with an integer.
 */
package de.ralvanex.model;

import de.ralvanex.common.HSSolver;

import java.math.BigInteger;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class QuboResult {
  private int numVariables;
  private BigInteger numQubits;
  private Map<HSSolver, Integer> map;
}
