/*
 * Compiles a slash-separated expression into a list of field evaluators, then uses them to build a
 * slash-separated path from each record's fields. The constructor splits the expression on '/',
 * parses each segment into a token and turns each token into a FieldEval. Quoted or bare text and
 * unsigned integers become constants, $n picks field n counting from 1, and name(args) builds an
 * evaluator by reflection. Function arguments are parsed recursively and matched to a public
 * constructor by their Java types. getClassificationPath evaluates the list in order and joins the
 * results with '/'.
 */
package com.ralbenia.carpenter.workflow.xlog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class XLCProcessor {

  private enum TokenType {
    TOKEN_STRING, TOKEN_INT, TOKEN_FIELD, TOKEN_FUNC,
  }

  private static class Token {
    public TokenType type;
    /**
     * Parameter type this token supplies when passed as a function argument: int for $n and
     * integers, String for text, and the evaluator class for nested calls.
     */
    public Class<?> javaType;
    public Object value;

    public String toString() {
      return type + "-" + javaType + "-" + value;
    }
  }

  /**
   * Short function names that resolve without Class.forName.
   */
  private static Map<String, Class<? extends FieldEval>> BUILTIN_EVALS = new HashMap<String, Class<? extends FieldEval>>();
  static {
    BUILTIN_EVALS.put("IDENTITY", IdentityEval.class);
    BUILTIN_EVALS.put("AT", AtEval.class);
    BUILTIN_EVALS.put("DATE", DateEval.class);
    BUILTIN_EVALS.put("SUBSTR", SubstrEval.class);
  }

  private Pattern FUNC_PATTERN = Pattern.compile("^([a-zA-Z][_0-9a-zA-Z]*)\\((.*)\\)$");
  private Pattern FIELD_PATTERN = Pattern.compile("^\\$([1-9][0-9]*)$");
  private Pattern INT_PATTERN = Pattern.compile("^([0-9]+)$");
  /**
   * Matches any text and drops one optional leading and trailing quote, so "abc" and abc both
   * yield abc.
   */
  private Pattern STRING_PATTERN = Pattern.compile("\"?(.*?)\"?$");

  private List<FieldEval> evals_ = new ArrayList<FieldEval>();

  public XLCProcessor(String expression) {
    for (Token t : tokenize(expression)) {
      FieldEval eval = tokenToFieldEval(t);
      if (eval == null) {
        throw new IllegalArgumentException("Invalid expression: " + expression);
      }
      evals_.add(eval);
    }
  }

  private List<Token> tokenize(String expression) {
    List<Token> tokens = new ArrayList<Token>();
    // Empty segments are kept, so "a//b" yields an empty-string constant between a and b.
    for (String exp : StringUtils.splitPreserveAllTokens(expression, '/')) {
      Token t = parseToken(exp.trim());
      if (t != null) {
        tokens.add(t);
      } else {
        throw new IllegalArgumentException("Invalid sub-expression:" + exp.trim());
      }
    }
    return tokens;
  }

  private Class<? extends FieldEval> getFuncFieldEvalClass(String funcName) {
    Class<? extends FieldEval> cls = BUILTIN_EVALS.get(funcName);
    if (cls == null) {
      try {
        // Names outside the map are tried as class names; a class that does not implement
        // FieldEval also gives null.
        Class<?> c = Class.forName(funcName);
        if (FieldEval.class.isAssignableFrom(c)) {
          cls = (Class<? extends FieldEval>) c;
        }
      } catch (ClassNotFoundException e) {
        // unknown function name: cls stays null
      }
    }
    return cls;
  }

  private Token parseToken(String exp) {
    Matcher m;
    Token token = new Token();

    m = FUNC_PATTERN.matcher(exp);
    if (m.matches()) {
      token.type = TokenType.TOKEN_FUNC;
      token.javaType = getFuncFieldEvalClass(m.group(1));
      List<Token> argTokens = new ArrayList<Token>();
      // F() has an empty argument list, so it needs a no-argument constructor.
      for (String arg : StringUtils.splitPreserveAllTokens(m.group(2), ',')) {
        argTokens.add(parseToken(arg.trim()));
      }
      Class<?>[] argClasses = new Class<?>[argTokens.size()];
      Object[] argValues = new Object[argTokens.size()];
      int index = 0;
      for (Token t : argTokens) {
        argClasses[index] = t.javaType;
        // $n names the same field as at top level: index n-1
        argValues[index] = t.type == TokenType.TOKEN_FIELD ? (Integer) t.value - 1 : t.value;
        index++;
      }
      try {
        // Constructor lookup is by exact parameter types, e.g. SUBSTR($3,0,4) finds
        // SubstrEval(int,int,int) and receives 2,0,4. An unknown name leaves javaType null, and
        // the resulting exception is wrapped too.
        token.value = token.javaType.getConstructor(argClasses).newInstance(argValues);
      } catch (Exception e) {
        throw new IllegalArgumentException(e);
      }
    } else {
      m = FIELD_PATTERN.matcher(exp);
      if (m.matches()) {
        token.type = TokenType.TOKEN_FIELD;
        token.javaType = int.class;
        token.value = Integer.valueOf(m.group(1)).intValue();
      } else {
        // Only unsigned digits count, so "-1" becomes a string token.
        m = INT_PATTERN.matcher(exp);
        if (m.matches()) {
          token.type = TokenType.TOKEN_INT;
          token.javaType = int.class;
          token.value = Integer.valueOf(m.group(1)).intValue();
        } else {
          m = STRING_PATTERN.matcher(exp);
          if (m.matches()) {
            token.type = TokenType.TOKEN_STRING;
            token.javaType = String.class;
            token.value = m.group(1);
          } else {
            token = null;
          }
        }
      }
    }

    return token;
  }

  private FieldEval tokenToFieldEval(Token token) {
    FieldEval eval = null;

    switch (token.type) {
    case TOKEN_FUNC:
      // Function tokens already hold the built evaluator instance.
      eval = (FieldEval) token.value;
      break;
    case TOKEN_STRING:
      eval = new IdentityEval((String) token.value);
      break;
    case TOKEN_INT:
      eval = new IdentityEval((int) token.value);
      break;
    case TOKEN_FIELD:
      // $n counts from 1, while AtEval takes a zero-based index.
      eval = new AtEval((int) token.value - 1);
      break;
    default:
      throw new IllegalArgumentException("Unknown token type:" + token.type);
    }
    return eval;
  }

  public String getClassificationPath(String[] fields) throws IOException {
    StringBuilder sb = new StringBuilder();

    int index = 0;
    for (FieldEval e : evals_) {
      // The separator goes before every segment except the first.
      if (index++ > 0) {
        sb.append("/");
      }
      // "$1/SUBSTR($3,0,4)" on ["a","b","xyzw12"] gives "a/xyzw".
      sb.append(e.eval(fields));
    }
    return sb.toString();
  }

}
