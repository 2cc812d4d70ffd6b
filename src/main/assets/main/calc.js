// Calculator page logic for math_base.html and math_scientific.html.
// The app calls showBasic("1") for the basic keypad, showBasic("0") for the scientific one, and
// setLanguage("en" | "zh-CN" | "zh-TW" ...) for the labels.
(function () {
  var expr = '';
  var lang = 'en';
  var LABELS = {
    en: { error: 'Error', clear: 'C', del: 'DEL' },
    zh: { error: '错误', clear: 'C', del: '删除' }
  };
  var BASIC = [['C', 'DEL', '%', '÷'], ['7', '8', '9', '×'], ['4', '5', '6', '-'], ['1', '2', '3', '+'], ['0', '.', '(', ')'], ['=']];
  var SCI = [['sin', 'cos', 'tan', 'π'], ['ln', 'log', '√', 'e'], ['^', '!']].concat(BASIC);

  function tokenize(s) {
    var out = [], i = 0;
    while (i < s.length) {
      var c = s[i];
      if (c === ' ') { i++; continue; }
      if (/[0-9.]/.test(c)) {
        var j = i;
        while (j < s.length && /[0-9.]/.test(s[j])) j++;
        out.push({ t: 'n', v: parseFloat(s.slice(i, j)) });
        i = j;
        continue;
      }
      var names = ['sin', 'cos', 'tan', 'ln', 'log', '√'];
      var found = null;
      for (var k = 0; k < names.length; k++) if (s.substr(i, names[k].length) === names[k]) found = names[k];
      if (found) { out.push({ t: 'f', v: found }); i += found.length; continue; }
      if (c === 'π') { out.push({ t: 'n', v: Math.PI }); i++; continue; }
      if (c === 'e') { out.push({ t: 'n', v: Math.E }); i++; continue; }
      out.push({ t: 'o', v: c });
      i++;
    }
    return out;
  }

  // expression := term (('+'|'-') term)* ; term := power (('×'|'÷') power)* ;
  // power := unary ('^' power)? ; unary := '-' power | '+' unary | postfix ; postfix := atom ('!'|'%')*
  function parse(tokens) {
    var p = 0;
    function peek() { return tokens[p]; }
    function isOp(v) { var t = peek(); return t && t.t === 'o' && t.v === v; }
    function expression() {
      var v = term();
      while (isOp('+') || isOp('-')) { var o = tokens[p++].v; var r = term(); v = o === '+' ? v + r : v - r; }
      return v;
    }
    function term() {
      var v = power();
      while (isOp('×') || isOp('÷') || isOp('*') || isOp('/')) {
        var o = tokens[p++].v; var r = power();
        v = (o === '×' || o === '*') ? v * r : v / r;
      }
      return v;
    }
    function power() {
      var v = unary();
      if (isOp('^')) { p++; v = Math.pow(v, power()); }
      return v;
    }
    function unary() {
      if (isOp('-')) { p++; return -power(); }
      if (isOp('+')) { p++; return unary(); }
      return postfix();
    }
    function factorial(n) {
      if (n < 0 || n !== Math.floor(n)) throw new Error('factorial');
      var r = 1; for (var i = 2; i <= n; i++) r *= i; return r;
    }
    function postfix() {
      var v = atom();
      while (isOp('!') || isOp('%')) { v = tokens[p++].v === '!' ? factorial(v) : v / 100; }
      return v;
    }
    function atom() {
      var t = tokens[p++];
      if (!t) throw new Error('end');
      if (t.t === 'n') return t.v;
      if (t.t === 'f') {
        var a = (isOp('(')) ? atom() : unary();
        switch (t.v) {
          case 'sin': return Math.sin(a);
          case 'cos': return Math.cos(a);
          case 'tan': return Math.tan(a);
          case 'ln': return Math.log(a);
          case 'log': return Math.log(a) / Math.LN10;
          default: return Math.sqrt(a);
        }
      }
      if (t.v === '(') {
        var v = expression();
        if (isOp(')')) p++;
        return v;
      }
      throw new Error('token');
    }
    var result = expression();
    if (p < tokens.length) throw new Error('rest');
    return result;
  }

  function evaluate(s) {
    var v = parse(tokenize(s));
    if (!isFinite(v)) throw new Error('range');
    return String(parseFloat(v.toPrecision(12)));
  }

  function label(key) { return (LABELS[lang] || LABELS.en)[key]; }

  function render() {
    document.getElementById('expr').textContent = expr || '0';
  }

  function press(key) {
    var result = document.getElementById('result');
    if (key === 'C') { expr = ''; result.textContent = ''; }
    else if (key === 'DEL') { expr = expr.slice(0, -1); }
    else if (key === '=') {
      try { expr = evaluate(expr); result.textContent = ''; }
      catch (e) { result.textContent = label('error'); }
    }
    else if (['sin', 'cos', 'tan', 'ln', 'log', '√'].indexOf(key) >= 0) { expr += key + '('; }
    else { expr += key; }
    render();
  }

  function build(rows) {
    var pad = document.getElementById('pad');
    pad.innerHTML = '';
    rows.forEach(function (row) {
      var line = document.createElement('div');
      line.className = 'row';
      row.forEach(function (key) {
        var b = document.createElement('button');
        b.textContent = key === 'C' ? label('clear') : key === 'DEL' ? label('del') : key;
        b.className = key === '=' ? 'eq' : /^[0-9.]$/.test(key) ? 'num' : 'op';
        b.onclick = function () { press(key); };
        line.appendChild(b);
      });
      pad.appendChild(line);
    });
  }

  window.calcEvaluate = evaluate;
  window.showBasic = function (flag) {
    document.body.setAttribute('data-mode', String(flag) === '1' ? '1' : '0');
    build(String(flag) === '1' ? BASIC : SCI);
    render();
  };
  window.setLanguage = function (language) {
    lang = String(language || 'en').indexOf('zh') === 0 ? 'zh' : 'en';
    build(document.body.getAttribute('data-mode') === '0' ? SCI : BASIC);
  };
})();
